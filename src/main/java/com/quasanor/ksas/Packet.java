package com.quasanor.ksas;

/**
 * One frame of the machine link. The header word is the command word of a request and the reply code of an answer;
 * the status byte is the session byte a frame carries (0xFF, read as -1, in setup replies, which carry none).
 */
public class Packet {
    int id = 0;
    int version = 0;
    int command = 0;
    byte part = 0;
    byte total = -1;
    byte[] payload = null;

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setPart(byte part) {
        this.part = part;
    }

    public void setTotal(byte total) {
        this.total = total;
    }

    public int getHeader() {
        return this.command;
    }

    public int getStatus() {
        return this.total;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
