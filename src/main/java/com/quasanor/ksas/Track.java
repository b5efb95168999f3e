package com.quasanor.ksas;

/** One finished machine session: its command byte, outcome state and code, and the bytes the machine returned. */
public class Track {
    final byte command;
    final int state;
    final int code;
    final byte[] data;

    Track(byte command, int state, int code, byte[] data) {
        this.command = command;
        this.state = state;
        this.code = code;
        this.data = data;
    }
}
