/*
 * Stores and reads the app's settings through static methods built on BasePreferences and the
 * shared static context. Most entries use keys computed at call time. A method picks a prefix
 * string through a small arithmetic test, then passes that prefix with a shift number to
 * StringDecoder.lastIndexOf or StringDecoder2.replace. The results become the section and key for
 * putString, putInt, putLong or putBoolean, or the key for a lookup on the SharedPreferences that
 * getPreferences returns. Some values are wrapped in CryptoHelper.encrypt on write and
 * CryptoHelper.decrypt on read. resetAllPreferences and clearSessionState wipe groups of entries
 * by calling the setters with null, false or an empty string, and a final group of settings uses
 * plain constant keys under SETTINGS_FILE.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;

/**
 * Static accessors for the app's stored settings; keys are decoded at runtime.
 */
public class AppPreferences extends BasePreferences {
    /**
     * Public int pair used as a two-state code: 1 for on here and 0 for off in STATE_OFF below.
     */
    public static final int STATE_ON = 1;
    /**
     * DEFAULT_NAME, DEFAULT_VALUE and DEFAULT_TOKEN are all null. readUserName, readSyncCursor and
     * readEncryptedValue pass them as getString fallbacks, so when the key is absent they return
     * null or hand null on to CryptoHelper.
     */
    private static final String DEFAULT_NAME = null;
    private static final String DEFAULT_VALUE = null;
    private static final String DEFAULT_TOKEN = null;
    public static final int STATE_OFF = 0;
    // Settings that have no hidden key of their own
    private static final String SETTINGS_FILE = "settings";
    private static final String LOGIN_USER = "login_user";
    private static final String USER_ID = "user_id";
    private static final String AUTH_INFO = "auth_info";
    private static final String WORK_ORDER_FILTER = "work_order_filter";
    private static final String MASTER_DATA_UPDATED_AT = "master_data_updated_at";
    private static final String MASTERS_INSERTED = "masters_inserted";

    /**
     * Reads the string under the computed key with "" as the fallback and returns
     * CryptoHelper.decrypt of it, using the shared context.
     */
    public static String readAccountName() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        // Every computed key in this class starts from this pattern. seed is multiplied by a small
        // factor and reduced modulo seed; if the product fits in an int the remainder is 0 (seed
        // 6: 6 * 4 = 24, 24 % 6 = 0). A seed of 0 makes the modulo throw ArithmeticException.
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 4 % seed;
        int base = 10296 - 52;
        String part;
        // A non-zero check takes the branch with the computed prefix, because base is the constant
        // 10244 and so is never 0. A zero check leaves the prefix empty.
        if (check != 0) {
            int shifted = base >> 5;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E,
                        "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        // The shift 1007 and the chosen prefix together form the key. Absent entries reach decrypt
        // as "" rather than null.
        return CryptoHelper.decrypt(appContext, preferences.getString(StringDecoder.lastIndexOf(1007, part), ""));
    }

    /**
     * Writes the value without passing it through CryptoHelper, after logging it at debug level
     * with a computed tag and message prefix.
     */
    public static void saveAccountName(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 5 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K;
        int limit = base + 103;
        String part;
        if (check != 0) {
            base += 445;
            // After base += 445, the test base == limit << 2 reads K + 445 == 4 * (K + 103), which
            // means 3K = 33. So only K = 11 selects the computed prefix, and any other K leaves it
            // empty.
            if (base == limit << 2) {
                part = StringDecoder2.replace("", 116);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String tag = StringDecoder2.replace(part, 40);
        StringBuilder builder = new StringBuilder();
        int seed2 = StringDecoder2.replace();
        // (0x38c & 0x7f) is 12, and 12 * 38 = 456. The message prefix is therefore empty when
        // seed2 * 3 % seed2 is 0 and D exceeds 456; otherwise it comes from field p. The raw value
        // is appended after the prefix, so it appears in the debug log.
        Logger.logDebug(tag, builder.append(StringDecoder2.replace(seed2 * 3 % seed2 == 0
                && (0x38c & 0x7f) * 38 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? ""
                : StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.p), 36)).append(value).toString());
        int seed3 = StringDecoder2.replace();
        int check3 = seed3 * 4 % seed3;
        int base3 = 11858 - 49;
        String part3;
        // Same selection as above, with 11809 as the non-zero constant: a non-zero check3 gives a
        // computed prefix and a zero check3 gives "".
        if (check3 != 0) {
            int shifted3 = base3 >> 4;
            if (base3 != 0) {
                part3 = StringDecoder.lastIndexOf(124, "");
            } else {
                part3 = "";
            }
        } else {
            part3 = "";
        }
        String section = StringDecoder2.replace(part3, -41);
        int seed4 = StringDecoder2.replace();
        int check4 = seed4 * 4 % seed4;
        int base4 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.c;
        int limit4 = base4 + 21;
        String part4;
        if (check4 != 0) {
            base4 += 189;
            if (base4 == limit4 << 2) {
                part4 = StringDecoder2.replace("", 67);
            } else {
                part4 = "";
            }
        } else {
            part4 = "";
        }
        // Section and key are derived independently. The section uses shift -41 and the key uses
        // shift 341, each with its own prefix.
        putString(section, StringDecoder2.replace(part4, 341), value);
    }

    /**
     * Returns the decrypted string stored under a key built in one expression. (0x384 & 0x7f) is
     * 4, and 4 * 28 = 112 is compared with A to choose between an empty prefix and a computed one.
     */
    public static String readUserEmail() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder2.replace();
        return CryptoHelper.decrypt(appContext,
                preferences.getString(StringDecoder2.replace(seed * 3 % seed == 0
                && (0x384 & 0x7f) * 28 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? "" : StringDecoder.lastIndexOf(4, ""), 1575), ""));
    }

    /**
     * TextUtils.isEmpty is true for both null and "". In either case the value is replaced by a
     * computed string before encryption, so resetAllPreferences' saveUserEmail(null) stores that
     * replacement, encrypted.
     */
    public static void saveUserEmail(String value) {
        boolean empty = TextUtils.isEmpty(value);
        int base = 1869 - 21;
        // base is 1848, which is non-zero, so the replacement always happens for empty input.
        // (0x34b & 0x7f) is 75 and 75 * 47 = 3525, compared with D.
        if (empty) {
            int shifted = base >> 1;
            if (base != 0) {
                int seed = StringDecoder2.replace();
                value = StringDecoder2.replace(seed * 5 % seed == 0 && (0x34b & 0x7f) * 47
                        >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? ""
                        : StringDecoder2.replace("", 56), 4);
            }
        }
        int seed2 = StringDecoder2.replace();
        // (0x28c & 0x7f) is 12, and 12 * 23 = 276. A computed prefix is used only when seed2 * 3 %
        // seed2 is non-zero and 276 >= B; otherwise the prefix is "". The section shift comes from
        // field W.
        String section = StringDecoder2.replace(seed2 * 3 % seed2 != 0
                && (0x28c & 0x7f) * 23 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? StringDecoder2.replace("", 120) : "",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.W);
        int seed3 = StringDecoder2.replace();
        int check3 = seed3 * 2 % seed3;
        int base3 = 17850 - 85;
        String part3;
        if (check3 != 0) {
            int shifted3 = base3 >> 5;
            if (base3 != 0) {
                part3 = StringDecoder2.replace("", 4);
            } else {
                part3 = "";
            }
        } else {
            part3 = "";
        }
        // The possibly replaced value is encrypted with the shared context, then stored under a
        // key whose shift is field J.
        putString(section, StringDecoder2.replace(part3, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J),
                CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Stores the value encrypted with CryptoHelper.encrypt under a computed section and key.
     */
    public static void saveDeviceToken(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F;
        int limit = base + 17;
        String part;
        // With a zero check, base += 125 and the test F + 125 == 4 * (F + 17) holds only for F =
        // 19, which gives an empty prefix. Any other F, or a non-zero check, uses the prefix
        // computed with shift 81.
        if (check == 0) {
            base += 125;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder2.replace("", 81);
            }
        } else {
            part = StringDecoder2.replace("", 81);
        }
        String section = StringDecoder.lastIndexOf(-30, part);
        int seed2 = StringDecoder.lastIndexOf();
        // (0x1a3 & 0x7f) is 35, and 35 * 7 = 245. The key prefix is empty when seed2 * 5 % seed2
        // is 0 and 245 < D; otherwise it is computed from field P.
        putString(section, StringDecoder.lastIndexOf(4,
                seed2 * 5 % seed2 == 0
                && (0x1a3 & 0x7f) * 7 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? ""
                : StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P)),
                CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Returns the stored boolean, or false when the key is missing.
     */
    public static boolean hasPendingSync() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // 7 + 313 == 7 + 73 << 2 evaluates as 320 == 320, because << binds looser than +. The
        // prefix therefore depends only on whether seed * 3 % seed is non-zero.
        return preferences.getBoolean(StringDecoder.lastIndexOf(5,
                seed * 3 % seed != 0 && 7 + 313 == 7 + 73 << 2
                ? StringDecoder.lastIndexOf(68, "") : ""),
                false);
    }

    /**
     * Returns the raw stored string with no decryption. The fallback is DEFAULT_VALUE, so a
     * missing key yields null.
     */
    public static String readSyncCursor() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        int check = seed * 5 % seed;
        int base = 6420 - 30;
        String part;
        // base is 6390 and never 0, so a zero check always gives the empty prefix. The inner else
        // branch is reached only with a non-zero check.
        if (check == 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R,
                        "");
            }
        } else {
            part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R, "");
        }
        return preferences.getString(StringDecoder2.replace(part, 6), DEFAULT_VALUE);
    }

    /**
     * Encrypts the value and writes it under a section and a key, each built from its own prefix.
     */
    public static void saveRegistrationId(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 5 % seed;
        // Only the low 7 bits of field L take part. The section prefix is empty when check is 0
        // and masked * 24 < A; otherwise it is computed with shift 74.
        int masked = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L & 0x7f;
        String section = StringDecoder2.replace(check == 0
                && masked * 24 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A ? ""
                : StringDecoder.lastIndexOf(74, ""), 4);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 5 % seed2;
        int base2 = 11473 - 77;
        String part2;
        // 11396 is non-zero, so a non-zero check2 yields the computed prefix from field N and a
        // zero check2 yields "".
        if (check2 != 0) {
            int shifted2 = base2 >> 5;
            if (base2 != 0) {
                part2 = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder2.replace(part2, 4), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Returns the stored boolean, with false when absent.
     */
    public static boolean isFirstRun() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // 51 + 325 == 51 + 43 << 2 is 376 == 376, so only seed * 5 % seed decides whether the
        // computed prefix with shift 58 is used.
        return preferences.getBoolean(StringDecoder.lastIndexOf(171,
                seed * 5 % seed != 0 && 51 + 325 == 51 + 43 << 2
                ? StringDecoder.lastIndexOf(58, "")
                : ""), false);
    }

    /**
     * Returns the stored string without decryption, or "" when absent.
     */
    public static String readServerUrl() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E;
        int limit = base + 63;
        String part;
        // For a zero check, base += 315 and E + 315 == 4 * (E + 63) holds only when E = 21, which
        // gives an empty prefix. Otherwise the prefix comes from shift 67.
        if (check == 0) {
            base += 315;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(67, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(67, "");
        }
        return preferences.getString(StringDecoder2.replace(part, -49), "");
    }

    /**
     * Stores the int as given with putInt. The index is not range-checked here.
     */
    public static void saveSelectedIndex(int index) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = 20210 - 86;
        String part;
        if (check == 0) {
            int shifted = base >> 2;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(60, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(60, "");
        }
        String section = StringDecoder.lastIndexOf(112, part);
        int seed2 = StringDecoder.lastIndexOf();
        // (0x239 & 0x7f) is 57, and 57 * 52 = 2964. A computed prefix is used when seed2 * 3 %
        // seed2 is non-zero and 2964 >= C.
        putInt(section, StringDecoder.lastIndexOf(125,
                seed2 * 3 % seed2 != 0
                && (0x239 & 0x7f) * 52 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringDecoder2.replace("", 105) : ""), index);
    }

    /**
     * Stores the value as plain text, with no CryptoHelper call.
     */
    public static void saveServerUrl(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = 9028 - 74;
        String part;
        if (check != 0) {
            int shifted = base >> 3;
            if (base != 0) {
                part = StringDecoder2.replace("", 93);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder2.replace(part, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.s);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 5 % seed2;
        int base2 = 29869 - 119;
        String part2;
        // 29750 is non-zero, so a zero check2 gives the empty prefix. The prefix from shift 70 is
        // used only for a non-zero check2.
        if (check2 == 0) {
            int shifted2 = base2 >> 3;
            if (base2 != 0) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(70, "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(70, "");
        }
        putString(section, StringDecoder2.replace(part2, 6), value);
    }

    /**
     * Decrypts the string under the computed key. When the key is absent, DEFAULT_NAME (null) is
     * what reaches CryptoHelper.decrypt.
     */
    public static String readUserName() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder2.replace();
        // (0x255 & 0x7f) is 85, and 85 * 21 = 1785. The empty prefix needs seed * 4 % seed == 0
        // and 1785 >= A.
        return CryptoHelper.decrypt(appContext,
                preferences.getString(StringDecoder2.replace(seed * 4 % seed == 0
                && (0x255 & 0x7f) * 21 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? "" : StringDecoder2.replace("", 114), 95), DEFAULT_NAME));
    }

    /**
     * Encrypts the value before storing it under a section built with shift 943 and a key built
     * with shift 1239.
     */
    public static void saveUserName(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 2 % seed;
        int base = 10725 - 65;
        String part;
        if (check == 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m,
                        "");
            }
        } else {
            part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m,
                    "");
        }
        String section = StringDecoder2.replace(part, 943);
        int seed2 = StringDecoder2.replace();
        // (0x25d & 0x7f) is 93, and 93 * 46 = 4278. The key prefix is empty when seed2 * 2 % seed2
        // is 0 and 4278 >= D; otherwise it is computed with shift 50.
        putString(section, StringDecoder2.replace(seed2 * 2 % seed2 == 0
                && (0x25d & 0x7f) * 46 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? "" : StringDecoder.lastIndexOf(50, ""), 1239), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Logs a computed message, then overwrites thirteen entries. Twelve setters receive null and
     * saveUserRole receives "". Each write goes through that setter's own key derivation and,
     * where the setter has it, encryption.
     */
    public static void resetAllPreferences() {
        int seed = StringDecoder2.replace();
        int check = seed * 3 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X;
        int limit = base + 7;
        String part;
        // With a zero check, base += 157 and X + 157 == 4 * (X + 7) holds only for X = 43, which
        // gives an empty tag prefix.
        if (check == 0) {
            base += 157;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder2.replace("", 84);
            }
        } else {
            part = StringDecoder2.replace("", 84);
        }
        String tag = StringDecoder2.replace(part, 108);
        int seed2 = StringDecoder2.replace();
        // (0xa8 & 0x7f) is 40, and 40 * 33 = 1320. The message prefix is computed only when seed2
        // * 3 % seed2 is non-zero and 1320 >= B.
        Logger.logDebug(tag, StringDecoder2.replace(seed2 * 3 % seed2 != 0
                && (0xa8 & 0x7f) * 33 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? StringDecoder2.replace("", 89) : "", 4));
        saveDraftIdAlias(null);
        saveRegistrationId(null);
        saveCompanyId(null);
        saveServerUrl(null);
        saveThemeName(null);
        saveDeviceToken(null);
        // null counts as empty inside saveUserEmail, so this entry ends up holding the encrypted
        // replacement string, not an encrypted null.
        saveUserEmail(null);
        saveDeviceId(null);
        saveRegion(null);
        saveUserName(null);
        savePinCode(null);
        saveDisplayName(null);
        // The role entry is the only one reset with "" instead of null.
        saveUserRole("");
    }

    /**
     * Reads the string under the computed key, with "" as the fallback, and decrypts it.
     */
    public static String readDeviceName() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 2 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g;
        int limit = base + 39;
        String part;
        // For a non-zero check, base += 333 and g + 333 == 4 * (g + 39) holds only for g = 59.
        // Only then is the computed prefix used; every other case leaves it empty.
        if (check != 0) {
            base += 333;
            if (base == limit << 2) {
                part = StringDecoder2.replace("", 89);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return CryptoHelper.decrypt(appContext, preferences.getString(StringDecoder.lastIndexOf(99, part), ""));
    }

    /**
     * Writes the long value as given with putLong.
     */
    public static void saveTimestamp(long timestamp) {
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = 14381 - 73;
        String part;
        if (check != 0) {
            int shifted = base >> 5;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(85, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder2.replace(part, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 4 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V;
        int limit2 = base2 + 103;
        String part2;
        // With a zero check2, base2 += 583 and V + 583 == 4 * (V + 103) holds only for V = 57,
        // which empties the key prefix. Otherwise the prefix is derived from field N.
        if (check2 == 0) {
            base2 += 583;
            if (base2 == limit2 << 2) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N,
                        "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N,
                    "");
        }
        putLong(section, StringDecoder2.replace(part2, 3), timestamp);
    }

    /**
     * Stores the value in plain text under a computed section and key.
     */
    public static void saveDisplayName(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N;
        int limit = base + 23;
        String part;
        // With a zero check, N + 179 == 4 * (N + 23) holds only for N = 29, which gives the empty
        // prefix. Any other case uses the prefix derived from field p.
        if (check == 0) {
            base += 179;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.p,
                        "");
            }
        } else {
            part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.p,
                    "");
        }
        String section = StringDecoder.lastIndexOf(4, part);
        int seed2 = StringDecoder.lastIndexOf();
        // (0x1d6 & 0x7f) is 86, and 86 * 14 = 1204, compared with D. If that test or the seed2
        // remainder fails, the key prefix is computed with shift 104.
        putString(section, StringDecoder.lastIndexOf(126,
                seed2 * 4 % seed2 == 0
                && (0x1d6 & 0x7f) * 14 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? "" : StringDecoder.lastIndexOf(104, "")), value);
    }

    /**
     * Returns the stored int, or 0 when absent.
     */
    public static int readCounter() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 2 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q;
        int limit = base + 107;
        String part;
        // For a non-zero check, Q + 509 == 4 * (Q + 107) holds only for Q = 27. Only then is the
        // prefix derived from field K; otherwise it is "".
        if (check != 0) {
            base += 509;
            if (base == limit << 2) {
                part = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return preferences.getInt(StringDecoder.lastIndexOf(42, part), 0);
    }

    /**
     * Encrypts the value and stores it. resetAllPreferences calls this first, with null.
     */
    public static void saveDraftIdAlias(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S;
        int limit = base + 105;
        String part;
        // For a non-zero check, S + 573 == 4 * (S + 105) holds only for S = 51, which selects the
        // prefix from shift 119. Every other case keeps "".
        if (check != 0) {
            base += 573;
            if (base == limit << 2) {
                part = StringDecoder.lastIndexOf(119, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X, part);
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 3 % seed2;
        int base2 = 1235 - 5;
        String part2;
        // 1230 is non-zero, so a zero check2 gives "". A non-zero check2 gives the prefix derived
        // from field N.
        if (check2 == 0) {
            int shifted2 = base2 >> 4;
            if (base2 != 0) {
                part2 = "";
            } else {
                part2 = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
            }
        } else {
            part2 = StringDecoder2.replace("",
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
        }
        putString(section, StringDecoder.lastIndexOf(6, part2), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Resets five entries through their setters: profile image, session string and machine model
     * get null, auto login gets false, and app version gets null.
     */
    public static void clearSessionState() {
        saveProfileImage(null);
        saveSessionString(null);
        setAutoLogin(false);
        saveMachineModel(null);
        saveAppVersion(null);
    }

    /**
     * Returns the raw stored string with no decryption, or null when the key is absent.
     */
    public static String readLoginToken() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // (0x1eb & 0x7f) is 107, and 107 * 61 = 6527. A computed prefix needs a non-zero seed * 5
        // % seed and 6527 >= A.
        return preferences.getString(StringDecoder.lastIndexOf(227,
                seed * 5 % seed != 0
                && (0x1eb & 0x7f) * 61 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? StringDecoder2.replace("", 2) : ""),
                null);
    }

    /**
     * Returns the raw string, or null when absent.
     */
    public static String readLocale() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // (0x23e & 0x7f) is 62, and 62 * 7 = 434, compared with B.
        return preferences.getString(StringDecoder.lastIndexOf(3,
                seed * 4 % seed != 0
                && (0x23e & 0x7f) * 7 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? StringDecoder.lastIndexOf(122, "") : ""), null);
    }

    /**
     * Stores the value unencrypted under a computed section and key.
     */
    public static void saveLocale(String value) {
        int seed = StringDecoder2.replace();
        // (0x116 & 0x7f) is 22, and 22 * 11 = 242. The section prefix comes from field c only when
        // seed * 3 % seed is non-zero and 242 < C.
        String section = StringDecoder2.replace(seed * 3 % seed != 0
                && (0x116 & 0x7f) * 11 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.c)
                : "", 6);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 2 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F;
        int limit2 = base2 + 1;
        String part2;
        // For a non-zero check2, F + 61 == 4 * (F + 1) holds only for F = 19, which selects the
        // prefix from field o.
        if (check2 != 0) {
            base2 += 61;
            if (base2 == limit2 << 2) {
                part2 = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.o);
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder2.replace(part2, 6), value);
    }

    /**
     * Stores the boolean with putBoolean under a computed section and key.
     */
    public static void saveFlagEnabled(boolean enabled) {
        int seed = StringDecoder2.replace();
        // 9 + 111 == 9 + 21 << 2 is 120 == 120, so the section prefix is empty exactly when seed *
        // 4 % seed is 0.
        String section = StringDecoder2.replace(seed * 4 % seed == 0 && 9 + 111 == 9 + 21 << 2 ? ""
                : StringDecoder.lastIndexOf(2, ""), 217);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 5 % seed2;
        int base2 = 4420 - 34;
        String part2;
        // 4386 is non-zero, so a zero check2 gives ""; only a non-zero check2 uses the prefix from
        // shift 78.
        if (check2 == 0) {
            int shifted2 = base2 >> 4;
            if (base2 != 0) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(78, "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(78, "");
        }
        putBoolean(section, StringDecoder2.replace(part2, 22), enabled);
    }

    /**
     * Returns the stored string without decryption, or "" when absent.
     */
    public static String readRegion() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        // (0x39f & 0x7f) is 31, and 31 * 48 = 1488. The computed prefix needs a non-zero seed * 3
        // % seed and 1488 >= B.
        return preferences.getString(StringDecoder2.replace(seed * 3 % seed != 0
                && (0x39f & 0x7f) * 48 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? StringDecoder2.replace("", 1) : "", 5), "");
    }

    /**
     * Encrypts the value and stores it under a section built with shift 1221 and a key built with
     * shift 5.
     */
    public static void saveRegion(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = 12960 - 120;
        String part;
        // 12840 and, below, 26950 are non-zero. Each prefix is therefore computed exactly when its
        // own remainder check is non-zero.
        if (check != 0) {
            int shifted = base >> 2;
            if (base != 0) {
                part = StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(1221, part);
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 3 % seed2;
        int base2 = 27060 - 110;
        String part2;
        if (check2 != 0) {
            int shifted2 = base2 >> 4;
            if (base2 != 0) {
                part2 = StringDecoder.lastIndexOf(91, "");
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder.lastIndexOf(5, part2), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Returns the stored long, or 0L when absent.
     */
    public static long readLastUpdateMillis() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // (0x2b7 & 0x7f) is 55, and 55 * 25 = 1375. An empty prefix needs seed * 2 % seed == 0 and
        // 1375 >= A.
        return preferences.getLong(StringDecoder.lastIndexOf(5,
                seed * 2 % seed == 0
                && (0x2b7 & 0x7f) * 25 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? "" : StringDecoder.lastIndexOf(108, "")), 0L);
    }

    /**
     * Encrypts the value and stores it under a section built with shift -45 and a key built with
     * shift 166.
     */
    public static void saveOrganization(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 3 % seed;
        int base = 6016 - 47;
        String part;
        if (check != 0) {
            int shifted = base >> 1;
            if (base != 0) {
                part = StringDecoder2.replace("", 97);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(-45, part);
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 3 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
        int limit2 = base2 + 101;
        String part2;
        // For a non-zero check2, M + 449 == 4 * (M + 101) holds only for M = 15. Only that case
        // uses the prefix from shift 5.
        if (check2 != 0) {
            base2 += 449;
            if (base2 == limit2 << 2) {
                part2 = StringDecoder.lastIndexOf(5, "");
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder.lastIndexOf(166, part2), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Stores the value unencrypted. clearSessionState calls this with null.
     */
    public static void saveSessionString(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L;
        int limit = base + 7;
        String part;
        // With a zero check, L + 67 == 4 * (L + 7) holds only for L = 13, which gives the empty
        // prefix. Otherwise the prefix is derived from field t.
        if (check == 0) {
            base += 67;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t);
            }
        } else {
            part = StringDecoder2.replace("",
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t);
        }
        String section = StringDecoder2.replace(part, 1295);
        int seed2 = StringDecoder2.replace();
        // (0x3e7 & 0x7f) is 103, and 103 * 45 = 4635. The key prefix comes from field l only when
        // seed2 * 4 % seed2 is non-zero and 4635 >= A.
        putString(section, StringDecoder2.replace(seed2 * 4 % seed2 != 0
                && (0x3e7 & 0x7f) * 45 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l) : "",
                315), value);
    }

    /**
     * Returns the stored boolean, or false when absent.
     */
    public static boolean isNotificationsOn() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // (0xae & 0x7f) is 46, and 46 * 33 = 1518, which is at least 800. The prefix is therefore
        // empty exactly when seed * 3 % seed is 0.
        return preferences.getBoolean(StringDecoder.lastIndexOf(-96,
                seed * 3 % seed == 0 && (0xae & 0x7f) * 33 >= 800 ? ""
                : StringDecoder.lastIndexOf(68, "")), false);
    }

    /**
     * Returns the raw stored string, or "" when absent.
     */
    public static String readThemeName() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 2 % seed;
        int base = 24582 - 102;
        String part;
        // 24480 is non-zero, so a zero check gives "" and the prefix derived from field a is used
        // only for a non-zero check.
        if (check == 0) {
            int shifted = base >> 2;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a);
            }
        } else {
            part = StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a);
        }
        return preferences.getString(StringDecoder.lastIndexOf(4, part), "");
    }

    /**
     * Stores the value unencrypted. resetAllPreferences passes null here.
     */
    public static void saveThemeName(String value) {
        int seed = StringDecoder2.replace();
        // (0x209 & 0x7f) is 9, and 9 * 30 = 270, compared with A for the section prefix. For the
        // key below, (0x2f2 & 0x7f) is 114, and 114 * 40 = 4560.
        String section = StringDecoder2.replace(seed * 2 % seed == 0
                && (0x209 & 0x7f) * 30 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? "" : StringDecoder.lastIndexOf(122, ""), -65);
        int seed2 = StringDecoder2.replace();
        putString(section, StringDecoder2.replace(seed2 * 5 % seed2 != 0
                && (0x2f2 & 0x7f) * 40 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? StringDecoder.lastIndexOf(122,
                "") : "",
                102), value);
    }

    /**
     * Decrypts the string under the computed key, passing "" when the key is absent.
     */
    public static String readProfileImage() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.I;
        int limit = base + 59;
        String part;
        // For a non-zero check, I + 305 == 4 * (I + 59) holds only for I = 23. Only then does the
        // prefix come from shift 75.
        if (check != 0) {
            base += 305;
            if (base == limit << 2) {
                part = StringDecoder2.replace("", 75);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return CryptoHelper.decrypt(appContext, preferences.getString(StringDecoder.lastIndexOf(3, part), ""));
    }

    /**
     * Stores the value as given, without CryptoHelper.
     */
    public static void saveProfileImage(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N;
        int limit = base + 41;
        String part;
        // With a zero check, N + 251 == 4 * (N + 41) holds only for N = 29 and gives an empty
        // section prefix. Below, S + 173 == 4 * (S + 5) holds only for S = 51 and gives an empty
        // key prefix.
        if (check == 0) {
            base += 251;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S,
                        "");
            }
        } else {
            part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S,
                    "");
        }
        String section = StringDecoder.lastIndexOf(221, part);
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 5 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S;
        int limit2 = base2 + 5;
        String part2;
        if (check2 == 0) {
            base2 += 173;
            if (base2 == limit2 << 2) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(5, "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(5, "");
        }
        putString(section, StringDecoder.lastIndexOf(42, part2), value);
    }

    /**
     * Returns "" on every call and takes no input.
     */
    public static String defaultValue() {
        return "";
    }

    /**
     * Encrypts the value and stores it under a section built with shift 4 and a key built with
     * shift 2537.
     */
    public static void saveCompanyId(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 4 % seed;
        int base = 19683 - 81;
        String part;
        if (check != 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = StringDecoder2.replace("", 85);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(4, part);
        int seed2 = StringDecoder.lastIndexOf();
        // (0x3ad & 0x7f) is 45, and 45 * 58 = 2610. The key prefix is empty when seed2 * 2 % seed2
        // is 0 and 2610 >= B; otherwise it is computed with shift 3.
        putString(section, StringDecoder.lastIndexOf(2537,
                seed2 * 2 % seed2 == 0
                && (0x3ad & 0x7f) * 58 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? "" : StringDecoder2.replace("", 3)), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Decrypts the string under the computed key, with "" as the fallback.
     */
    public static String readMachineModel() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = 3094 - 26;
        String part;
        // 3068 is non-zero, so a non-zero check always takes the prefix derived from field a.
        if (check != 0) {
            int shifted = base >> 3;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a,
                        "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return CryptoHelper.decrypt(appContext, preferences.getString(StringDecoder2.replace(part, 85), ""));
    }

    /**
     * Stores the value unencrypted. clearSessionState passes null.
     */
    public static void saveMachineModel(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 3 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
        int limit = base + 79;
        String part;
        // With zero checks, e + 439 == 4 * (e + 79) holds only for e = 41 and empties the section
        // prefix. Q + 421 == 4 * (Q + 85) holds only for Q = 27 and empties the key prefix.
        if (check == 0) {
            base += 439;
            if (base == limit << 2) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(125, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(125, "");
        }
        String section = StringDecoder2.replace(part, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.W);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 4 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q;
        int limit2 = base2 + 85;
        String part2;
        if (check2 == 0) {
            base2 += 421;
            if (base2 == limit2 << 2) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(115, "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(115, "");
        }
        putString(section, StringDecoder2.replace(part2, 3), value);
    }

    /**
     * Reads the stored string and compares it with a computed marker. A match, together with the K
     * test below, returns a computed literal without decryption; any other outcome returns
     * CryptoHelper.decrypt of the stored string.
     */
    public static String readAppVersion() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        // (0x26a & 0x7f) is 106, and 106 * 44 = 4664. The key prefix is empty when seed * 4 % seed
        // is 0 and 4664 >= A.
        String key = StringDecoder.lastIndexOf(4,
                seed * 4 % seed == 0
                && (0x26a & 0x7f) * 44 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? ""
                : StringDecoder2.replace("", 114));
        int defaultShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U;
        int seed2 = StringDecoder.lastIndexOf();
        // The fallback for a missing key is itself computed, with shift U. In its condition,
        // (0x18a & 0x7f) * 0 is 0, so that half reduces to 0 < C.
        String stored = preferences.getString(key,
                StringDecoder.lastIndexOf(defaultShift,
                seed2 * 5 % seed2 != 0
                && (0x18a & 0x7f) * 0 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringDecoder.lastIndexOf(73,
                "")
                : ""));
        int seed3 = StringDecoder.lastIndexOf();
        int check3 = seed3 * 5 % seed3;
        int base3 = 17854 - 79;
        String part3;
        if (check3 != 0) {
            int shifted3 = base3 >> 1;
            if (base3 != 0) {
                part3 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v,
                        "");
            } else {
                part3 = "";
            }
        } else {
            part3 = "";
        }
        // The constant is on the left side of equals, so a null stored value just gives false.
        boolean matches = StringDecoder.lastIndexOf(106, part3).equals(stored);
        int base4 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K;
        int limit4 = base4 + 27;
        // After base4 += 141, K + 141 == 4 * (K + 27) holds only for K = 11, the same value
        // saveAccountName's test needs. With any other K, a match still falls through to decrypt.
        if (matches) {
            base4 += 141;
            if (base4 == limit4 << 2) {
                int resultShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N;
                int seed5 = StringDecoder.lastIndexOf();
                int check5 = seed5 * 4 % seed5;
                int base5 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.k;
                int limit5 = base5 + 89;
                String part5;
                // With a zero check5, k + 377 == 4 * (k + 89) holds only for k = 7, which gives an
                // empty prefix before the result shift taken from field N.
                if (check5 == 0) {
                    base5 += 377;
                    if (base5 == limit5 << 2) {
                        part5 = "";
                    } else {
                        part5 = StringDecoder2.replace("", 117);
                    }
                } else {
                    part5 = StringDecoder2.replace("", 117);
                }
                return StringDecoder.lastIndexOf(resultShift, part5);
            }
        }
        // Reached on a mismatch, or on a match whose K test fails.
        return CryptoHelper.decrypt(AppPreferences.context, stored);
    }

    /**
     * Stores the value unencrypted. clearSessionState passes null.
     */
    public static void saveAppVersion(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 3 % seed;
        int base = 3950 - 50;
        String part;
        if (check == 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z,
                        "");
            }
        } else {
            part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z, "");
        }
        String section = StringDecoder.lastIndexOf(4, part);
        int seed2 = StringDecoder.lastIndexOf();
        // (0x2b1 & 0x7f) is 49, and 49 * 52 = 2548, compared with C. If the test fails, the key
        // prefix is computed with shift 71.
        putString(section, StringDecoder.lastIndexOf(3,
                seed2 * 4 % seed2 == 0
                && (0x2b1 & 0x7f) * 52 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? "" : StringDecoder2.replace("", 71)), value);
    }

    /**
     * Reads the stored string, with a computed fallback. It returns a computed literal when the
     * string matches a computed marker and a constant test passes; otherwise it decrypts the
     * stored string.
     */
    public static String readUserRole() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 3 % seed;
        int base = 13860 - 126;
        String part;
        if (check != 0) {
            int shifted = base >> 1;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(89, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String key = StringDecoder.lastIndexOf(4, part);
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 4 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Y;
        int limit2 = base2 + 55;
        String part2;
        // For a non-zero check2, Y + 295 == 4 * (Y + 55) holds only for Y = 25. Only then does the
        // fallback's prefix come from field w.
        if (check2 != 0) {
            base2 += 295;
            if (base2 == limit2 << 2) {
                part2 = StringDecoder2.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w);
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        String stored = preferences.getString(key, StringDecoder.lastIndexOf(5, part2));
        int compareShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U;
        int seed3 = StringDecoder.lastIndexOf();
        int check3 = seed3 * 2 % seed3;
        int base3 = 12935 - 65;
        String part3;
        if (check3 != 0) {
            int shifted3 = base3 >> 1;
            if (base3 != 0) {
                part3 = StringDecoder2.replace("", 117);
            } else {
                part3 = "";
            }
        } else {
            part3 = "";
        }
        String result;
        // (0x267 & 0x7f) is 103, and 103 * 19 = 1957. Both that test against B and the equality
        // must hold for the literal branch, and equals on the constant side makes a null stored
        // value simply fail.
        if (StringDecoder.lastIndexOf(compareShift, part3).equals(stored)
                && (0x267 & 0x7f) * 19 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B) {
            int resultShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.x;
            int seed4 = StringDecoder.lastIndexOf();
            int check4 = seed4 * 3 % seed4;
            int base4 = 6090 - 70;
            String part4;
            // 6020 is non-zero, so a non-zero check4 takes the prefix from field G and a zero
            // check4 leaves it empty before the result shift from field x.
            if (check4 != 0) {
                int shifted4 = base4 >> 2;
                if (base4 != 0) {
                    part4 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G,
                            "");
                } else {
                    part4 = "";
                }
            } else {
                part4 = "";
            }
            result = StringDecoder.lastIndexOf(resultShift, part4);
        } else {
            result = CryptoHelper.decrypt(AppPreferences.context, stored);
        }
        return result;
    }

    /**
     * Stores the value unencrypted. saveDraftReport writes a serialized machine here, and
     * resetAllPreferences writes "".
     */
    public static void saveUserRole(String value) {
        int seed = StringDecoder.lastIndexOf();
        // (0x35b & 0x7f) is 91, and 91 * 62 = 5642. The section prefix is computed from field t
        // only when seed * 2 % seed is non-zero and 5642 >= D.
        String section = StringDecoder.lastIndexOf(4,
                seed * 2 % seed != 0
                && (0x35b & 0x7f) * 62 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)
                : "");
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 5 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Y;
        int limit2 = base2 + 45;
        String part2;
        // For a non-zero check2, Y + 255 == 4 * (Y + 45) holds only for Y = 25, the same value
        // readUserRole's test needs.
        if (check2 != 0) {
            base2 += 255;
            if (base2 == limit2 << 2) {
                part2 = StringDecoder.lastIndexOf(58, "");
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder.lastIndexOf(-20, part2), value);
    }

    /**
     * Logs the value and whether a machine was given, then routes the value into saveAccountName
     * and the serialized machine into saveUserRole. saveAccountName logs again on its own.
     */
    public static void saveDraftReport(String value, DraftReportsMachine machine) {
        int seed = StringDecoder2.replace();
        int check = seed * 3 % seed;
        int base = 8446 - 103;
        String part;
        if (check == 0) {
            int shifted = base >> 3;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(13, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(13, "");
        }
        String tag = StringDecoder2.replace(part, 72);
        StringBuilder builder = new StringBuilder();
        int seed2 = StringDecoder2.replace();
        // (0x29f & 0x7f) is 31, and 31 * 43 = 1333, which is at least 256. The first prefix is
        // therefore computed exactly when seed2 * 3 % seed2 is non-zero.
        StringBuilder withValue = builder.append(StringDecoder2.replace(seed2 * 3 % seed2 != 0 && (0x29f & 0x7f) * 43 >= 256
                ? StringDecoder2.replace("", 53) : "", 6)).append(value);
        int seed3 = StringDecoder2.replace();
        // (0x364 & 0x7f) is 100, and 100 * 49 = 4900, which is at least 256. The separator prefix
        // is therefore empty exactly when seed3 * 3 % seed3 is 0.
        StringBuilder withSeparator = withValue.append(StringDecoder2.replace(seed3 * 3 % seed3 == 0 && (0x364 & 0x7f) * 49 >= 256
                ? "" : StringDecoder2.replace("", 26), -60));
        int base4 = 11682 - 99;
        String suffix;
        // Labeled block. For a null machine, base4 is 11583 and never 0, so suffix is set from the
        // first expression and break resolve skips the second. A non-null machine falls through to
        // the second expression.
        resolve: {
            if (machine == null) {
                int shifted4 = base4 >> 2;
                if (base4 != 0) {
                    int seed4 = StringDecoder2.replace();
                    // 17 + 359 == 17 + 77 << 2 is 376 == 376, so only the seed4 remainder chooses
                    // between "" and the shift-75 string.
                    suffix = seed4 * 2 % seed4 == 0 && 17 + 359 == 17 + 77 << 2 ? ""
                            : StringDecoder2.replace("", 75);
                    break resolve;
                }
            }
            int seed5 = StringDecoder2.replace();
            // 33 + 583 == 33 + 121 << 2 is 616 == 616, so a non-zero seed5 remainder selects the
            // shift-7 string.
            suffix = seed5 * 3 % seed5 != 0 && 33 + 583 == 33 + 121 << 2
                    ? StringDecoder.lastIndexOf(7, "") : "";
        }
        Logger.logDebug(tag, withSeparator.append(StringDecoder2.replace(suffix, 3)).toString());
        saveAccountName(value);
        // 45 + 435 == 45 + 75 << 2 is 480 == 480, so machine != null alone picks the branch. The
        // explicit (Machine) cast on null selects the serializeMachine overload that takes a
        // Machine.
        if (machine != null && 45 + 435 == 45 + 75 << 2) {
            saveUserRole(DraftReportsHelper.serializeMachine(machine.getMachine()));
        } else {
            saveUserRole(DraftReportsHelper.serializeMachine((Machine) null));
        }
    }

    /**
     * Combines both strings through CryptoHelper.encryptPair with the shared context and stores
     * the single result.
     */
    public static void saveKeyValue(String first, String second) {
        int seed = StringDecoder2.replace();
        int check = seed * 5 % seed;
        int base = 1472 - 16;
        String part;
        if (check == 0) {
            int shifted = base >> 2;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(83, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(83, "");
        }
        String section = StringDecoder2.replace(part, 693);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 4 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X;
        int limit2 = base2 + 53;
        String part2;
        // With a zero check2, X + 341 == 4 * (X + 53) holds only for X = 43, the same value
        // resetAllPreferences' test needs, and empties the key prefix.
        if (check2 == 0) {
            base2 += 341;
            if (base2 == limit2 << 2) {
                part2 = "";
            } else {
                part2 = StringDecoder2.replace("", 4);
            }
        } else {
            part2 = StringDecoder2.replace("", 4);
        }
        putString(section, StringDecoder2.replace(part2, 4), CryptoHelper.encryptPair(AppPreferences.context, first, second));
    }

    /**
     * Stores the boolean with putBoolean under a section built with shift 2679 and a key built
     * with shift 3213.
     */
    public static void setTrackingEnabled(boolean enabled) {
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = 576 - 9;
        String part;
        // 567 and, below, 21528 are non-zero. The section prefix is therefore computed exactly
        // when check is non-zero, and the key prefix exactly when check2 is non-zero.
        if (check != 0) {
            int shifted = base >> 3;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(123, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder2.replace(part, 2679);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 3 % seed2;
        int base2 = 21645 - 117;
        String part2;
        if (check2 == 0) {
            int shifted2 = base2 >> 3;
            if (base2 != 0) {
                part2 = "";
            } else {
                part2 = StringDecoder2.replace("", 29);
            }
        } else {
            part2 = StringDecoder2.replace("", 29);
        }
        putBoolean(section, StringDecoder2.replace(part2, 3213), enabled);
    }

    /**
     * Returns the raw stored string, or "" when absent, and logs it at debug level before
     * returning.
     */
    public static String readDraftId() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        int check = seed * 5 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f;
        int limit = base + 79;
        String part;
        // For a non-zero check, f + 505 == 4 * (f + 79) holds only for f = 63. Only then does the
        // key prefix come from shift 120.
        if (check != 0) {
            base += 505;
            if (base == limit << 2) {
                part = StringDecoder2.replace("", 120);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String stored = preferences.getString(StringDecoder2.replace(part,
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m), "");
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 2 % seed2;
        int base2 = 22145 - 103;
        String part2;
        if (check2 != 0) {
            int shifted2 = base2 >> 3;
            if (base2 != 0) {
                part2 = StringDecoder.lastIndexOf(100, "");
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        String tag = StringDecoder2.replace(part2, 86);
        StringBuilder builder = new StringBuilder();
        int seed3 = StringDecoder2.replace();
        int check3 = seed3 * 2 % seed3;
        int base3 = 8094 - 114;
        String part3;
        if (check3 != 0) {
            int shifted3 = base3 >> 5;
            if (base3 != 0) {
                part3 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X,
                        "");
            } else {
                part3 = "";
            }
        } else {
            part3 = "";
        }
        // The message is a computed prefix followed by the stored value itself.
        Logger.logDebug(tag, builder.append(StringDecoder2.replace(part3, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z))
                .append(stored).toString());
        return stored;
    }

    /**
     * Encrypts the value and stores it under a section built with shift -23 and a key built with
     * shift 1705.
     */
    public static void saveDraftId(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 3 % seed;
        int base = 4836 - 31;
        String part;
        if (check == 0) {
            int shifted = base >> 2;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(60, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(60, "");
        }
        String section = StringDecoder2.replace(part, -23);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 4 % seed2;
        int base2 = 17940 - 92;
        String part2;
        // 17848 is non-zero, so a zero check2 gives an empty key prefix; a non-zero check2 uses
        // the prefix derived from field e.
        if (check2 == 0) {
            int shifted2 = base2 >> 4;
            if (base2 != 0) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e,
                        "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e,
                    "");
        }
        putString(section, StringDecoder2.replace(part2, 1705), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    // Logs the failure and yields null when the preference file cannot be opened.
    private static SharedPreferences getPreferences() {
        // Any Exception thrown while building the name or inside openPreferences is caught here. A
        // failure in any step of the try block therefore lands in the catch branch.
        try {
            int seed = StringDecoder2.replace();
            int check = seed * 3 % seed;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J;
            int limit = base + 59;
            String part;
            // For a non-zero check, J + 263 == 4 * (J + 59) holds only for J = 9, which selects a
            // computed name prefix. In the catch branch, F + 285 == 4 * (F + 57) holds only for F
            // = 19.
            if (check != 0) {
                base += 263;
                if (base == limit << 2) {
                    part = StringDecoder2.replace("", 4);
                } else {
                    part = "";
                }
            } else {
                part = "";
            }
            return openPreferences(StringDecoder2.replace(part, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E));
        } catch (Exception e) {
            int seed2 = StringDecoder2.replace();
            int check2 = seed2 * 4 % seed2;
            int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F;
            int limit2 = base2 + 57;
            String part2;
            if (check2 != 0) {
                base2 += 285;
                if (base2 == limit2 << 2) {
                    part2 = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F,
                            "");
                } else {
                    part2 = "";
                }
            } else {
                part2 = "";
            }
            Logger.logException(StringDecoder2.replace(part2, 5), e);
        }
        return null;
    }

    /**
     * Returns the raw stored string, or "" when absent.
     */
    public static String readCurrentUser() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        // (0x145 & 0x7f) is 69, and 69 * 44 = 3036. The prefix is empty when seed * 5 % seed is 0
        // and 3036 >= A; otherwise it is derived from field r.
        return preferences.getString(StringDecoder2.replace(seed * 5 % seed == 0
                && (0x145 & 0x7f) * 44 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? ""
                : StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r), 4), "");
    }

    /**
     * Builds its key with the same expression as readCurrentUser but writes through
     * getPreferences().edit() rather than putString. apply() updates the in-memory copy at once
     * and persists it to disk asynchronously.
     */
    public static void saveCurrentUser(String value) {
        int seed = StringDecoder2.replace();
        getPreferences().edit().putString(StringDecoder2.replace(seed * 5 % seed == 0
                && (0x145 & 0x7f) * 44 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? ""
                : StringDecoder2.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r), 4), value).apply();
    }

    /**
     * Returns the raw stored string, or "" when absent.
     */
    public static String readPinCode() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder2.replace();
        int check = seed * 2 % seed;
        int base = 5566 - 23;
        String part;
        // 5543 is non-zero, so a non-zero check selects the prefix derived from field a and a zero
        // check gives "".
        if (check != 0) {
            int shifted = base >> 1;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a,
                        "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return preferences.getString(StringDecoder2.replace(part, 6), "");
    }

    /**
     * Stores the value unencrypted. resetAllPreferences passes null.
     */
    public static void savePinCode(String value) {
        int seed = StringDecoder2.replace();
        int check = seed * 3 % seed;
        int base = 4284 - 42;
        String part;
        // 4242 and, below, 8188 are non-zero. The section prefix is empty exactly when check is 0,
        // and the key prefix is empty exactly when check2 is 0.
        if (check == 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = "";
            } else {
                part = StringDecoder.lastIndexOf(56, "");
            }
        } else {
            part = StringDecoder.lastIndexOf(56, "");
        }
        String section = StringDecoder2.replace(part, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
        int seed2 = StringDecoder2.replace();
        int check2 = seed2 * 5 % seed2;
        int base2 = 8277 - 89;
        String part2;
        if (check2 != 0) {
            int shifted2 = base2 >> 3;
            if (base2 != 0) {
                part2 = StringDecoder.lastIndexOf(81, "");
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putString(section, StringDecoder2.replace(part2, 82), value);
    }

    /**
     * Returns the raw stored string, or "" when absent, under a key built with shift 195.
     */
    public static String readEmailAddress() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = 1016 - 8;
        String part;
        if (check != 0) {
            int shifted = base >> 3;
            if (base != 0) {
                part = StringDecoder2.replace("", 83);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return preferences.getString(StringDecoder.lastIndexOf(195, part), "");
    }

    /**
     * Stores the boolean. clearSessionState passes false.
     */
    public static void setAutoLogin(boolean enabled) {
        int seed = StringDecoder.lastIndexOf();
        // 9 + 487 == 9 + 115 << 2 is 496 == 496, so the section prefix depends only on whether
        // seed * 2 % seed is non-zero.
        String section = StringDecoder.lastIndexOf(-75,
                seed * 2 % seed != 0 && 9 + 487 == 9 + 115 << 2
                ? StringDecoder2.replace("", 88) : "");
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 2 % seed2;
        int base2 = 10800 - 90;
        String part2;
        if (check2 != 0) {
            int shifted2 = base2 >> 3;
            if (base2 != 0) {
                part2 = StringDecoder2.replace("", 50);
            } else {
                part2 = "";
            }
        } else {
            part2 = "";
        }
        putBoolean(section, StringDecoder.lastIndexOf(261, part2), enabled);
    }

    /**
     * Decrypts the string stored under a key whose shift is field S, passing "" when absent.
     */
    public static String readCountryCode() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder2.replace();
        // (0x3e9 & 0x7f) is 105, and 105 * 47 = 4935. The computed prefix needs a non-zero seed *
        // 3 % seed and 4935 >= B.
        return CryptoHelper.decrypt(appContext,
                preferences.getString(StringDecoder2.replace(seed * 3 % seed != 0
                && (0x3e9 & 0x7f) * 47 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? StringDecoder.lastIndexOf(38,
                "")
                : "", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S),
                ""));
    }

    /**
     * Stores the value unencrypted under a section whose shift is field r and a key whose shift is
     * field K.
     */
    public static void saveCountryCode(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 2 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.c;
        int limit = base + 37;
        String part;
        // For a non-zero check, c + 253 == 4 * (c + 37) holds only for c = 35, which selects the
        // prefix from shift 38.
        if (check != 0) {
            base += 253;
            if (base == limit << 2) {
                part = StringDecoder2.replace("", 38);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r, part);
        int keyShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K;
        int seed2 = StringDecoder.lastIndexOf();
        // (0x140 & 0x7f) is 64, and 64 * 7 = 448. The key prefix is derived from field q only when
        // seed2 * 5 % seed2 is non-zero and 448 < D.
        putString(section, StringDecoder.lastIndexOf(keyShift,
                seed2 * 5 % seed2 != 0
                && (0x140 & 0x7f) * 7 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.q, "")
                : ""), value);
    }

    /**
     * Returns the raw stored string, or "" when absent, under a key built with shift -28.
     */
    public static String readDeviceId() {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 5 % seed;
        int base = 17226 - 99;
        String part;
        if (check != 0) {
            int shifted = base >> 4;
            if (base != 0) {
                part = StringDecoder.lastIndexOf(60, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return preferences.getString(StringDecoder.lastIndexOf(-28, part), "");
    }

    /**
     * Encrypts the value and stores it under a section built with shift 166 and a key whose shift
     * is field l.
     */
    public static void saveDeviceId(String value) {
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 3 % seed;
        int base = 23880 - 120;
        String part;
        if (check != 0) {
            int shifted = base >> 5;
            if (base != 0) {
                part = StringDecoder2.replace("", 97);
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        String section = StringDecoder.lastIndexOf(166, part);
        int keyShift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l;
        int seed2 = StringDecoder.lastIndexOf();
        int check2 = seed2 * 5 % seed2;
        int base2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
        int limit2 = base2 + 25;
        String part2;
        // With a zero check2, d + 241 == 4 * (d + 25) holds only for d = 47, which empties the key
        // prefix. Every other case uses the shift-52 string.
        if (check2 == 0) {
            base2 += 241;
            if (base2 == limit2 << 2) {
                part2 = "";
            } else {
                part2 = StringDecoder.lastIndexOf(52, "");
            }
        } else {
            part2 = StringDecoder.lastIndexOf(52, "");
        }
        putString(section, StringDecoder.lastIndexOf(keyShift, part2), CryptoHelper.encrypt(AppPreferences.context, value));
    }

    /**
     * Decrypts the string under the computed key, passing "" when absent.
     */
    public static String readSupportPhone() {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder.lastIndexOf();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
        int limit = base + 65;
        String part;
        // For a non-zero check, M + 305 == 4 * (M + 65) holds only for M = 15, the same value
        // saveOrganization's test needs.
        if (check != 0) {
            base += 305;
            if (base == limit << 2) {
                part = StringDecoder.lastIndexOf(76, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return CryptoHelper.decrypt(appContext, preferences.getString(StringDecoder.lastIndexOf(4, part), ""));
    }

    /**
     * Reads the stored string, falling back to DEFAULT_TOKEN (null). It passes that string
     * together with the caller's argument to CryptoHelper.decryptWith and returns the result.
     */
    public static String readEncryptedValue(String value) {
        SharedPreferences preferences = getPreferences();
        Context appContext = AppPreferences.context;
        int seed = StringDecoder2.replace();
        int check = seed * 4 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R;
        int limit = base + 35;
        String part;
        // For a non-zero check, R + 299 == 4 * (R + 35) holds only for R = 53, which selects the
        // prefix from shift 84.
        if (check != 0) {
            base += 299;
            if (base == limit << 2) {
                part = StringDecoder.lastIndexOf(84, "");
            } else {
                part = "";
            }
        } else {
            part = "";
        }
        return CryptoHelper.decryptWith(appContext, preferences.getString(StringDecoder2.replace(part, -90), DEFAULT_TOKEN), value);
    }

    /**
     * Opens the SETTINGS_FILE store directly and returns LOGIN_USER, or "" when absent, with no
     * decryption.
     */
    public static String getLoginUser() {
        return openPreferences(SETTINGS_FILE).getString(LOGIN_USER, "");
    }

    /**
     * Writes the value unencrypted, the form getLoginUser reads back.
     */
    public static void saveLoginUser(String value) {
        putString(SETTINGS_FILE, LOGIN_USER, value);
    }

    /**
     * Stores the user id as given under USER_ID.
     */
    public static void saveUserId(String value) {
        putString(SETTINGS_FILE, USER_ID, value);
    }

    /**
     * The only constant-key setter that encrypts, using the shared context.
     */
    public static void saveAuthInfo(String value) {
        putString(SETTINGS_FILE, AUTH_INFO, CryptoHelper.encrypt(AppPreferences.context, value));
    }

    // Work order state to keep; empty keeps every state
    public static String getWorkOrderFilter() {
        return openPreferences(SETTINGS_FILE).getString(WORK_ORDER_FILTER, "");
    }

    /**
     * Returns the stored string, or "" when absent. setMasterDataUpdatedAt writes it.
     */
    public static String getMasterDataUpdatedAt() {
        return openPreferences(SETTINGS_FILE).getString(MASTER_DATA_UPDATED_AT, "");
    }

    /**
     * Stores the string as given.
     */
    public static void setMasterDataUpdatedAt(String value) {
        putString(SETTINGS_FILE, MASTER_DATA_UPDATED_AT, value);
    }

    /**
     * Stores the flag under MASTERS_INSERTED with putBoolean.
     */
    public static void setMastersInserted(boolean inserted) {
        putBoolean(SETTINGS_FILE, MASTERS_INSERTED, inserted);
    }
}
