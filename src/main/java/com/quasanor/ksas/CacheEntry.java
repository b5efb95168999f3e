package com.quasanor.ksas;

import java.util.Arrays;

// One cached page, framed as lead byte (key), kind byte (type), two payload bytes (status), tail byte (hash)
// and the page blob appended.
public class CacheEntry {
    private int pageKey;
    private byte[] pageBlob;
    private int pageHash;
    private int pageStatus;
    private int pageType;

    public void setPageKey(int pageKey) {
        this.pageKey = pageKey;
    }

    public void setPageBlob(byte[] pageBlob) {
        this.pageBlob = pageBlob;
    }

    public void setPageHash(int pageHash) {
        this.pageHash = pageHash;
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public byte getLeadByte() {
        return (byte) pageKey;
    }

    public byte getKindByte() {
        return (byte) pageType;
    }

    // the status as two bytes, lowest first
    public byte[] getPayload() {
        return Arrays.copyOf(ByteEncoder.fromInt(pageStatus), 2);
    }

    public byte getTailByte() {
        return (byte) pageHash;
    }

    public byte[] getAppendage() {
        return pageBlob;
    }
}
