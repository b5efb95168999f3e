/*
 * Reads and writes stored preference values, looks up machine data and turns time and version text
 * into numbers for the app. saveCurrentDate stores a timestamp and session fields in
 * AppPreferences at work start and end. hasStoredUser, hasStoredToken and hasActiveSession only
 * test whether stored strings are non-empty, and hasActiveSession builds on hasStoredUser.
 * getTransmissionFormat walks from a machine to its vehicle key, model code and rice transplanter
 * config in the inner database. Many conditions also AND in fixed arithmetic checks, some on
 * constants from another class, and those values decide whether branches run.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;
import com.quasanor.ksas.farming.data.database.tabledata.RiceTransplanterConfig;
import com.quasanor.ksas.farming.data.database.tabledata.VehicleKey;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ConnectivityChecker {
    /**
     * The current time is formatted once with DateFormats.dateTimeFormat, so every field saved in
     * a call gets the same timestamp; a workState that matches neither start nor end changes
     * nothing.
     */
    public static void saveCurrentDate(int workState) {
        Date date = new Date();
        String format = DateFormats.dateTimeFormat.format(date);
        // 760 - 10 is never zero, so only the start match decides; the return keeps the end block
        // from also running.
        if (DateFormats.workStates.start.getValue() == workState && 760 - 10 != 0) {
            AppPreferences.saveSessionString(format);
            AppPreferences.setAutoLogin(true);
            return;
        }
        // Because + binds tighter than <<, the right side is 38 << 2 = 152, equal to 31 + 121, so
        // only the end match decides; the session string is cleared after the other two values are
        // saved.
        if (DateFormats.workStates.end.getValue() == workState && 31 + 121 == 31 + 7 << 2) {
            AppPreferences.saveMachineModel(AppPreferences.readSupportPhone());
            AppPreferences.saveProfileImage(format);
            AppPreferences.saveSessionString(null);
        }
    }

    /**
     * True only when a login token is stored, the notifications flag is on and the extra
     * comparison holds; solving R + 355 = 4R + 196 shows that comparison holds only when R is 53,
     * while 15423 - 97 is never zero.
     */
    public static boolean hasActiveSession() {
        if (hasStoredUser() && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R + 355 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R + 49) << 2) {
            if (AppPreferences.isNotificationsOn() && 15423 - 97 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so either stored value
     * gives false.
     */
    public static boolean hasStoredToken() {
        return !TextUtils.isEmpty(AppPreferences.readThemeName());
    }

    /**
     * Scans in list order and returns true at the first worker whose id equals workerId; a worker
     * whose getId returns null makes the equals call throw a NullPointerException.
     */
    public static boolean containsWorkerId(List<Worker> list, String workerId) {
        Iterator<Worker> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Checked before each element is read: g + 605 equals 4g + 428 only when g is 59, and
            // otherwise the method returns false without looking at any worker; an empty list also
            // gives false.
            if (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g + 605 != ((FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g + 107) << 2)) {
                return false;
            }
            // A matching id counts only when i + 237 equals 4i + 228, that is when i is 3;
            // otherwise every element is passed over and the method ends with false.
            if (iterator.next().getId().equals(workerId) && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.i + 237 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.i + 57) << 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses in the radix held by a constant from another class; any failure, such as null or
     * non-numeric text, a value outside int range or an invalid radix, returns defaultValue, which
     * may itself be null.
     */
    public static Integer parseIntOrDefault(String text, Integer defaultValue) {
        try {
            return Integer.valueOf(Integer.parseInt(text, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // Whether the device address is the one the server expects; case is ignored
    public static boolean matches(String deviceAddress, String expected) {
        // A null deviceAddress gives false without a call, and a null expected also gives false
        // because equalsIgnoreCase returns false for null.
        return deviceAddress != null && deviceAddress.equalsIgnoreCase(expected);
    }

    public static boolean hasStoredUser() {
        return !TextUtils.isEmpty(AppPreferences.readLoginToken());
    }

    /**
     * Returns false only when the SDK level reaches a constant from another class and either the
     * app is not exempt from battery optimization or C exceeds 4575, since 0x34b & 0x7f is 75 and
     * 75 * 61 = 4575; below that SDK level it returns true without checking.
     */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        int seed = StringScrambler.nextSeed();
        String key = seed * 2 % seed == 0 && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H + 97 == ((FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H + 1) << 2) ? "" : StringScrambler.unscramble(112, "");
        // The service name comes from unscramble and the result is cast to PowerManager; a null
        // result throws only when the exemption check below runs.
        PowerManager powerManager = (PowerManager) (context.getSystemService(StringScrambler.unscramble(60, key)));
        if (Build.VERSION.SDK_INT >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.I && 17340 - 102 != 0 && (!powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) || (0x34b & 0x7f) * 61 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the empty default unless every step succeeds: a null machine, no vehicle key, no
     * model code, no config or a null transmission format all leave it unchanged, and database
     * exceptions are caught and logged.
     */
    public static String getTransmissionFormat(Machine machine, Context context) {
        String str = "";
        if (machine != null && 6006 - 78 != 0) {
            RiceTransplanterConfig riceTransplanterConfig = null;
            try {
                InnerDatabaseUtil innerDatabaseUtil = InnerDatabaseUtil.getInstance(context);
                VehicleKey vehicleKey = innerDatabaseUtil.getVehicleKey(machine.getVehicleKey());
                // This branch also needs (h & 0x7f) * 28 to be below A, both constants from
                // another class.
                if (vehicleKey != null && (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h & 0x7f) * 28 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                    String manufactureModelCode = vehicleKey.getManufactureModelCode();
                    // 0x237 & 0x7f is 55 and 55 * 25 = 1375, so the config lookup also needs B to
                    // be at most 1375.
                    if (manufactureModelCode != null && (0x237 & 0x7f) * 25 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B) {
                        riceTransplanterConfig = innerDatabaseUtil.getRiceTransplanterConfig(vehicleKey.getManufactureModelCode());
                    }
                }
            } catch (Exception e) {
                // CharMixer.nextSeed returns 1 to 75, so seed * 5 % seed is always 0 and the first
                // branch of the conditional below is never taken.
                int seed = CharMixer.nextSeed();
                Logger.logWarningWithTrace(CharMixer.mix(seed * 5 % seed != 0 && 204 - 2 != 0 ? CharMixer.mix("", 90) : "", 999), e);
            }
            // 17300 - 100 is never zero; the stored format is kept only if it is non-null and (a &
            // 0x7f) * 43 reaches D.
            if (riceTransplanterConfig != null && 17300 - 100 != 0) {
                if (riceTransplanterConfig.getTransmissionFormat() != null && (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a & 0x7f) * 43 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D) {
                    str = riceTransplanterConfig.getTransmissionFormat();
                }
            }
        }
        return str;
    }

    /**
     * Any exception, such as fewer than two split parts or non-numeric text, is swallowed and null
     * is returned.
     */
    public static String computeTimeDifference(String startTime, String endTime) {
        String result = null;
        try {
            String[] startParts = TextUtils.split(startTime, "");
            // The first two split parts are joined into one number used only to tell whether the
            // end falls before the start.
            int startValue = Integer.valueOf(startParts[0] + startParts[1]).intValue();
            String[] endParts = TextUtils.split(endTime, "");
            int endValue = Integer.valueOf(endParts[0] + endParts[1]).intValue();
            // One Calendar is reused for both instants, so any field not set below is shared by
            // both and cancels in the subtraction.
            Calendar instance = Calendar.getInstance();
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K, Integer.valueOf(startParts[0]).intValue());
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r, Integer.valueOf(startParts[1]).intValue());
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L, 0);
            long timeInMillis = instance.getTimeInMillis();
            // When the start number is larger, the end is moved to the next day, so a gap across
            // midnight stays positive.
            if (startValue > endValue) {
                instance.add(Calendar.DATE, 1);
            }
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K, Integer.valueOf(endParts[0]).intValue());
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r, Integer.valueOf(endParts[1]).intValue());
            instance.set(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L, 0);
            long timeInMillis2 = instance.getTimeInMillis() - timeInMillis;
            // Gaps of a full day or more are reduced modulo 86,400,000 ms; for example 90,000,000
            // ms becomes 3,600,000 ms, one hour.
            if (timeInMillis2 >= 86400000) {
                timeInMillis2 %= 86400000;
            }
            String pattern = DateFormats.durationFormat.toLocalizedPattern();
            int seed = StringScrambler.nextSeed();
            String hourToken = StringScrambler.unscramble(5, seed * 3 % seed == 0 ? "" : CharMixer.mix("", 2));
            int seed1 = StringScrambler.nextSeed();
            // Whole hours are the gap divided by 3,600,000 ms; for 5,400,000 ms this gives 1, and
            // String.replace swaps every literal occurrence of the token.
            result = pattern.replace(hourToken, String.format(StringScrambler.unscramble(91, seed1 * 2 % seed1 != 0 ? CharMixer.mix("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a) : ""), Long.valueOf(timeInMillis2 / 3600000)));
            // The rest after whole hours becomes minutes below; 5,400,000 ms leaves 1,800,000 ms,
            // which divided by 60,000 is 30.
            long remainder = timeInMillis2 % 3600000;
            int seed2 = StringScrambler.nextSeed();
            String minuteToken = StringScrambler.unscramble(4, seed2 * 2 % seed2 != 0 ? StringScrambler.unscramble(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E, "") : "");
            int seed3 = StringScrambler.nextSeed();
            result = result.replace(minuteToken, String.format(StringScrambler.unscramble(5, seed3 * 3 % seed3 == 0 ? "" : StringScrambler.unscramble(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.I, "")), Long.valueOf(remainder / 60000)));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Writes one debug log entry and then clears the stored account name by saving null.
     */
    public static void flushPending() {
        int seed = CharMixer.nextSeed();
        String tag = CharMixer.mix(seed * 2 % seed != 0 && 5427 - 81 != 0 ? CharMixer.mix("", 92) : "", 4);
        int seed1 = CharMixer.nextSeed();
        // seed1 * 5 % seed1 is always 0 for seeds 1 to 75, so the choice rests on O + 377
        // equalling 4O + 212, which holds only when O is 55.
        String message = seed1 * 5 % seed1 == 0 && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O + 377 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O + 53) << 2 ? "" : CharMixer.mix("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r);
        Logger.logDebug(tag, CharMixer.mix(message, -99));
        AppPreferences.saveAccountName(null);
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly on screen.
     */
    public static void hideKeyboard(Context context, View view) {
        int seed = CharMixer.nextSeed();
        // seed * 3 % seed is never nonzero for seeds 1 to 75, so the first branch is never taken.
        String key = seed * 3 % seed != 0 && 5976 - 36 != 0 ? CharMixer.mix("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v) : "";
        ((InputMethodManager) (context.getSystemService(CharMixer.mix(key, 5)))).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // Compares two four-part version strings; true if newVersion is newer than currentVersion
    public static boolean isVersionNewer(String currentVersion, String newVersion) {
        // Each version is joined with a suffix and split on a separator, both from unscramble;
        // String.split treats the separator as a regular expression.
        int seed = StringScrambler.nextSeed();
        String joined = newVersion + StringScrambler.unscramble(42, seed * 4 % seed != 0 && (0x1ee & 0x7f) * 47 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A ? CharMixer.mix("", 119) : "");
        int separatorKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.n;
        int seed1 = StringScrambler.nextSeed();
        String[] newParts = joined.split(StringScrambler.unscramble(separatorKey, seed1 * 4 % seed1 == 0 && (0x357 & 0x7f) * 42 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B ? "" : CharMixer.mix("", 98)));
        int seed2 = StringScrambler.nextSeed();
        String suffixKey = seed2 * 3 % seed2 != 0 && 16517 - 83 != 0 ? StringScrambler.unscramble(76, "") : "";
        String joined2 = currentVersion + StringScrambler.unscramble(3, suffixKey);
        int separatorKey2 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v;
        int seed3 = StringScrambler.nextSeed();
        String separator = seed3 * 5 % seed3 == 0 && 27140 - 118 != 0 ? "" : CharMixer.mix("", 71);
        String[] currentParts = joined2.split(StringScrambler.unscramble(separatorKey2, separator));
        // Each side needs at least four parts; fewer throws ArrayIndexOutOfBoundsException and a
        // non-numeric part throws NumberFormatException, and neither is caught here.
        int[] newNumbers = new int[4];
        int[] currentNumbers = new int[4];
        boolean newer = false;
        int i = 0;
        // 0x228 & 0x7f is 40 and 40 * 34 = 1360, so parts are read only if C exceeds 1360;
        // otherwise both arrays stay all zero and the method returns false.
        while (i < 4 && (0x228 & 0x7f) * 34 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) {
            newNumbers[i] = Integer.parseInt(newParts[i]);
            currentNumbers[i] = Integer.parseInt(currentParts[i]);
            i++;
        }
        if (newNumbers[0] > currentNumbers[0] && 17264 - 104 != 0) {
            newer = true;
        } else if (newNumbers[0] == currentNumbers[0] && (0x15d & 0x7f) * 33 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B && newNumbers[1] > currentNumbers[1] && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J + 231 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J + 51) << 2) {
            newer = true;
        } else if (newNumbers[0] == currentNumbers[0] && (0x2ea & 0x7f) * 1 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B && newNumbers[1] == currentNumbers[1] && (0x3f5 & 0x7f) * 30 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C && newNumbers[2] > currentNumbers[2] && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R + 491 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R + 83) << 2) {
            newer = true;
        } else if (newNumbers[0] == currentNumbers[0] && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h + 495 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h + 123) << 2
                && newNumbers[1] == currentNumbers[1] && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E + 211 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E + 37) << 2
                && newNumbers[2] == currentNumbers[2] && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M + 353 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M + 77) << 2
                && newNumbers[3] > currentNumbers[3] && (0xbb & 0x7f) * 0 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B) {
            newer = true;
        }
        // 0x2e5 & 0x7f is 101 and 101 * 11 = 1111, so the debug entry with both versions is
        // written only when C exceeds 1111; the returned value does not depend on it.
        if (newer && (0x2e5 & 0x7f) * 11 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) {
            int tagKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
            int seed4 = StringScrambler.nextSeed();
            String tagSeed = seed4 * 4 % seed4 == 0 && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 607 == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 109) << 2 ? "" : StringScrambler.unscramble(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z, "");
            String tag = StringScrambler.unscramble(tagKey, tagSeed);
            int seed5 = StringScrambler.nextSeed();
            String prefix = StringScrambler.unscramble(7, seed5 * 5 % seed5 == 0 && (0x3ad & 0x7f) * 46 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? "" : CharMixer.mix("", 101));
            int seed6 = StringScrambler.nextSeed();
            String middleSeed = seed6 * 4 % seed6 != 0 && 10348 - 52 != 0 ? StringScrambler.unscramble(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K, "") : "";
            Logger.logDebug(tag, prefix + currentVersion + StringScrambler.unscramble(4, middleSeed) + newVersion);
        }
        return newer;
    }
}
