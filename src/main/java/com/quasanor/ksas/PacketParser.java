package com.quasanor.ksas;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reads the first frame (see PacketEncoder) from received bytes. The packet is null when the bytes hold no complete
 * frame; the remainder holds the bytes after the frame, or all of them when there is none, and is null when nothing
 * is left.
 */
public class PacketParser {
    private final byte[] data;
    private Packet packet = null;
    private byte[] remainder = null;

    public PacketParser(byte[] data) {
        this.data = data;
    }

    public void parse() {
        if (data == null || data.length == 0) {
            return;
        }
        ByteBuffer in = ByteBuffer.wrap(data);
        int length = data.length >= 4 ? in.getInt() : -1;
        if (length < PacketEncoder.HEADER_SIZE || length > data.length - 4) {
            remainder = data;
            return;
        }
        packet = new Packet();
        packet.command = in.getInt();
        packet.id = in.getInt();
        packet.version = in.getInt();
        packet.part = in.get();
        packet.total = in.get();
        packet.payload = Arrays.copyOfRange(data, 4 + PacketEncoder.HEADER_SIZE, 4 + length);
        if (4 + length < data.length) {
            remainder = Arrays.copyOfRange(data, 4 + length, data.length);
        }
    }

    public Packet getPacket() {
        return packet;
    }

    public byte[] getRemainder() {
        return remainder;
    }
}
