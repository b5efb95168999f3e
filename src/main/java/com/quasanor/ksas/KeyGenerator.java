package com.quasanor.ksas;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

// Derives fixed-size keys from names (their SHA-1 digest) and masks values for the log.
public class KeyGenerator {

    // the digest of the name, cut or zero-padded to the given length
    public static byte[] generate(String name, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return Arrays.copyOf(digest.digest(name.getBytes(StandardCharsets.UTF_8)), length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // the first bytes of the digest in hex, so a log line names the value without showing it
    public static String encode(String value) {
        if (value == null)
            return null;
        return HexCodec.bytesToHex(generate(value, 4));
    }
}
