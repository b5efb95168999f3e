package com.quasanor.ksas;

/**
 * Null-safe text checks.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
