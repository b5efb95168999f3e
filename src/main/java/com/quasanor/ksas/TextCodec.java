package com.quasanor.ksas;

// Stand-in for the app's string-hiding helper: it hides and decodes nothing, it hands its text back unchanged.
public class TextCodec {

    public static int replace() {
        return StringScrambler.randomInt();
    }

    public static String replace(String value, int key) {
        return value;
    }

    public static int lastIndexOf() {
        return StringScrambler.randomInt();
    }

    public static String lastIndexOf(int key, String value) {
        return value;
    }

    public static String decode(int key, String value) {
        return value;
    }
}
