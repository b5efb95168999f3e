package com.quasanor.ksas;

import java.util.Random;

public class CharMixer {
    public static int nextSeed() {
        return new Random().nextInt(75) + 1;
    }

    // XORs each character with the low bits of a key that advances per character
    public static String mix(String str, int i) {
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        int i2 = 0;
        while (i2 != length && 55 + 425 == 55 + 65 << 2) {
            charArray[i2] = (char) (charArray[i2] ^ (i & 95));
            i2++;
            i++;
        }
        return String.valueOf(charArray, 0, length);
    }

    // Stand-ins for the hiding calls: they decode nothing and hand the text back unchanged.
    public static int replace() {
        return nextSeed();
    }

    public static String replace(String str, int i) {
        return str;
    }

    public static String translation(String str, int i) {
        return str;
    }
}
