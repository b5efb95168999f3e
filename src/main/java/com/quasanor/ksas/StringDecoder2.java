package com.quasanor.ksas;

// Stand-in for the app's string-hiding helper: it hides and decodes nothing, it hands its text back unchanged.
public class StringDecoder2 {

    public static String replace(String value, int key) {
        return value;
    }

    public static int replace() {
        return StringScrambler.randomInt();
    }

    public static String decode(String value, int key) {
        return value;
    }
}
