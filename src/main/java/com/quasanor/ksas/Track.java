package com.quasanor.ksas;

/** One finished machine session: its outcome state and code, and the bytes the machine returned. */
public class Track {
    final int state;
    final int code;
    final byte[] data;

    Track(int state, int code, byte[] data) {
        this.state = state;
        this.code = code;
        this.data = data;
    }
}
