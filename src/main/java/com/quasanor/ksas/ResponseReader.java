package com.quasanor.ksas;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the entries of a frame body (see RequestBody) into a Bundle; reading stops at the first entry that is cut
 * short or of an unknown type, keeping the entries before it.
 */
public class ResponseReader {
    private final byte[] payload;
    private final Bundle bundle = new Bundle();

    public ResponseReader(byte[] payload) {
        this.payload = payload;
    }

    public void parse() {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        try {
            while (in.available() > 0) {
                String key = in.readUTF();
                int type = in.readByte();
                if (type == 'b') {
                    bundle.putByte(key, in.readByte());
                } else if (type == 'i') {
                    bundle.putInt(key, in.readInt());
                } else if (type == 's') {
                    bundle.putString(key, in.readUTF());
                } else if (type == 'a') {
                    int length = in.readInt();
                    if (length < 0 || length > in.available()) {
                        return;
                    }
                    byte[] value = new byte[length];
                    in.readFully(value);
                    bundle.putByteArray(key, value);
                } else {
                    return;
                }
            }
        } catch (IOException e) {
            // a cut-short entry ends the body
        }
    }

    public Bundle getBundle() {
        return bundle;
    }
}
