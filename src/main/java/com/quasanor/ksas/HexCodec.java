/*
 * Static helpers that turn strings of hex digit pairs into bytes and back, and test whether a
 * string parses as a long in the radix held by a shared constant.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class HexCodec {
    public static byte[] hexToBytes(String text) {
        // Each byte takes two characters, so an odd trailing character is ignored and a non-hex
        // pair throws NumberFormatException; for example "0aff" gives {10, -1}.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int start = i * 2;
            bytes[i] = (byte) Integer.parseInt(text.substring(start, start + 2), 16);
        }
        return bytes;
    }

    public static boolean isParsableLong(String value) {
        try {
            Long.parseLong(value, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte item : bytes) {
            // Masking lifts a negative byte into 0 to 255, so -1 becomes 255 and prints as "ff".
            int value = item & 255;
            if (value < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(value));
        }
        return builder.toString();
    }
}
