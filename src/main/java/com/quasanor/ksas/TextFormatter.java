package com.quasanor.ksas;

/**
 * Text shown in log lines.
 */
public class TextFormatter {
    // A Wi-Fi SSID without the quotes Android puts around it
    public static String format(String ssid) {
        if (ssid == null) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
