/*
 * For example, fromInt(258) gives the bytes 2, 1, 0, 0, and negative values keep their
 * two's-complement bits.
 */
package com.quasanor.ksas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Numbers as little-endian bytes, lowest byte first.
public class ByteEncoder {

    public static byte[] fromLong(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
    }

    public static byte[] fromInt(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }
}
