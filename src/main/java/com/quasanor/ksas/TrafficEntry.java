package com.quasanor.ksas;

/** One frame of the machine-link traffic log: its direction (0 sent, 1 received) and bytes. */
public class TrafficEntry {
    final int direction;
    final byte[] data;

    public TrafficEntry(int direction, byte[] data) {
        this.direction = direction;
        this.data = data;
    }
}
