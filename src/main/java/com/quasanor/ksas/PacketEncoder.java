package com.quasanor.ksas;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes a packet and its body as one frame: int length of what follows, int header, int id, int version,
 * byte part, byte status, then the body bytes. Gives null when the body can't be written.
 */
public class PacketEncoder {
    static final int HEADER_SIZE = 14;

    private final Packet packet;
    private final RequestBody body;

    public PacketEncoder(Packet packet, RequestBody body) {
        this.packet = packet;
        this.body = body;
    }

    public byte[] encode() {
        byte[] payload = body.encode();
        if (payload == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(HEADER_SIZE + payload.length);
            out.writeInt(packet.command);
            out.writeInt(packet.id);
            out.writeInt(packet.version);
            out.writeByte(packet.part);
            out.writeByte(packet.total);
            out.write(payload);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }
}
