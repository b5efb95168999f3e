package com.quasanor.ksas;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The body of a frame: the entries of a Bundle, each as its key, a type letter and its value
 * (b byte, i int, s string, a byte array). ResponseReader reads them back.
 */
public class RequestBody {
    protected final Bundle bundle;

    public RequestBody(Bundle bundle) {
        this.bundle = bundle;
    }

    byte[] encode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                out.writeUTF(key);
                if (value instanceof Byte) {
                    out.writeByte('b');
                    out.writeByte((Byte) value);
                } else if (value instanceof Integer) {
                    out.writeByte('i');
                    out.writeInt((Integer) value);
                } else if (value instanceof String) {
                    out.writeByte('s');
                    out.writeUTF((String) value);
                } else if (value instanceof byte[]) {
                    out.writeByte('a');
                    out.writeInt(((byte[]) value).length);
                    out.write((byte[]) value);
                } else {
                    return null;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }
}
