package com.quasanor.ksas;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// One cached record and its pages. Its 32-byte header: id (8 bytes), name hash (4), worker id hash (4),
// day number (4), address (as many bytes as setAddress asks, zero-padded) and reserved zero bytes.
public class CacheRecord {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private long id;
    private String name;
    private String workerId;
    private long date;
    private String address;
    private byte[] addressBytes = new byte[0];
    private List<CacheEntry> entries = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    // keeps the address and its text as exactly length bytes
    public void setAddress(String address, int length) {
        this.address = address;
        byte[] text = address == null ? new byte[0] : address.getBytes(StandardCharsets.US_ASCII);
        this.addressBytes = Arrays.copyOf(text, length);
    }

    public List<CacheEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<CacheEntry> entries) {
        this.entries = entries;
    }

    public byte[] getPageKey() {
        return ByteEncoder.fromLong(id);
    }

    public byte[] getBlobHash() {
        return KeyGenerator.generate(name == null ? "" : name, 4);
    }

    public byte[] getBlob() {
        return KeyGenerator.generate(workerId == null ? "" : workerId, 4);
    }

    public byte[] getDay() {
        return ByteEncoder.fromInt((int) (date / DAY_MILLIS));
    }

    public byte[] getAddressBytes() {
        return addressBytes;
    }

    // the rest of the header up to 32 bytes
    public byte[] getLegacy() {
        return new byte[32 - 8 - 4 - 4 - 4 - addressBytes.length];
    }
}
