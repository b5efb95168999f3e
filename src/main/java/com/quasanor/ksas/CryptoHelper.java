/*
 * Seals setting strings with AES-GCM and opens them again. The result is Base64 text of a random
 * 12-byte IV followed by the ciphertext and its 128-bit tag. The public methods pass either no
 * secret or the first value of a pair to the private encrypt and decrypt, and both derive their
 * key through key(). A value therefore opens only with the same package name, Android ID and
 * secret it was sealed with. encrypt returns null and decrypt returns "" when anything fails.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored setting values with AES-GCM under a key bound to this app and device
 * (and, for a pair, to its first value). Null and empty values are kept as they are.
 */
public class CryptoHelper {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public static String encrypt(Context context, String value) {
        return encrypt(context, value, null);
    }

    public static String decrypt(Context context, String value) {
        return decrypt(context, value, null);
    }

    // Stores the second value under a key that only the first value opens again
    public static String encryptPair(Context context, String first, String second) {
        // A null first value becomes "", so the key still takes the separator byte and differs
        // from the single-value key, which is built with a null secret.
        return encrypt(context, second, first == null ? "" : first);
    }

    public static String decryptWith(Context context, String stored, String secret) {
        return decrypt(context, stored, secret == null ? "" : secret);
    }

    private static String encrypt(Context context, String value, String secret) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on each call makes sealing the same value twice give different
            // text, and GCM needs an IV that is never reused under one key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(context, secret), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // In the output, bytes 0 to 11 hold the IV and the rest hold the ciphertext with its
            // tag appended; decrypt splits them at IV_LENGTH.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.logWarningWithTrace("CryptoHelper", e);
            return null;
        }
    }

    // A value that was not sealed under this key reads as empty
    private static String decrypt(Context context, String value, String secret) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is read from the first 12 bytes. A changed byte or a different key makes
            // doFinal fail the tag check, and the catch below then returns "".
            cipher.init(Cipher.DECRYPT_MODE, key(context, secret), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.logWarningWithTrace("CryptoHelper", e);
            return "";
        }
    }

    private static SecretKeySpec key(Context context, String secret) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            digest.update(androidId.getBytes(StandardCharsets.UTF_8));
        }
        if (secret != null) {
            // The zero byte separates the device part from the secret, and its presence alone
            // makes the key for an empty secret differ from the key with no secret.
            digest.update((byte) 0);
            digest.update(secret.getBytes(StandardCharsets.UTF_8));
        }
        // Only the first 16 of the 32 digest bytes are kept, giving an AES-128 key.
        return new SecretKeySpec(digest.digest(), 0, 16, "AES");
    }
}
