package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utility class for date/time formatting and parsing.
 */
public class DateFormatUtil {

    private static final DecimalFormat decimalFormat;

    static {
        // Decode the decimal pattern
        int seed = StringScrambler.lastIndexOf();
        int check = seed * 2 % seed;
        int guard = 16344 - 72;
        String strEncodedPattern;
        if (check == 0) {
            int shifted = guard >> 3;
            if (guard != 0) {
                strEncodedPattern = "";
            } else {
                strEncodedPattern = CharMixer.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f);
            }
        } else {
            strEncodedPattern = CharMixer.replace("",
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f);
        }
        decimalFormat = new DecimalFormat(StringScrambler.lastIndexOf(4, strEncodedPattern));
    }

    /**
     * Parses a {@link Date} from a string using the given pattern.
     *
     * @param strDate The date string to parse (may be null or empty).
     * @param strPattern The SimpleDateFormat pattern.
     * @return The parsed Date, or null if input is null/empty or parsing fails.
     */
    public static Date parseDate(String strDate, String strPattern) {
        if (strDate == "" || strDate == null
                || (0x24a & 0x7f) * 20 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern);

        try {
            return sdf.parse(strDate);
        } catch (ParseException e) {
            // Unparseable input yields null
        }
        return null;
    }

    /**
     * Removes the first match of the marker pattern from a string.
     *
     * @param strText The input string.
     * @return The string with the marker removed.
     */
    public static String stripMarker(String strText)
    {
        int seed = StringScrambler.lastIndexOf();
        // Marker pattern to look for
        String strKey = StringScrambler.lastIndexOf(1505,
                seed * 5 % seed == 0
                && (0x113 & 0x7f) * 21 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                ? ""
                : StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t,
                ""));

        // In case the key exists, cut it
        return strText.replaceFirst(strKey, "");
    }

    /**
     * Returns the day-of-week name for a java.util.Calendar constant.
     *
     * @param context The Android context for loading localized strings.
     * @param nDayOfWeek The Calendar.DAY_OF_WEEK constant (1=Sunday through 7=Saturday).
     * @return The localized day name.
     */
    public static String getWeekdayName(Context context, int nDayOfWeek){
        String[] dayNames = new String[]{
                context.getResources().getString(R.string.txt_sunday),
                context.getResources().getString(R.string.txt_monday),
                context.getResources().getString(R.string.txt_tuesday),
                context.getResources().getString(R.string.txt_wednesday),
                context.getResources().getString(R.string.txt_thursday),
                context.getResources().getString(R.string.txt_friday),
                context.getResources().getString(R.string.txt_satday)
        };
        return dayNames[nDayOfWeek-1];
    }

    /**
     * Formats the time difference between two Calendars as padded hour and minute parts.
     * Note: the timezone offset is subtracted since the Calendar base is local time.
     *
     * @param cTo The later time.
     * @param cFrom The earlier time.
     * @return The formatted duration.
     */
    public static String formatTimeDifference( Calendar cTo, Calendar cFrom ) {
        long dateDifference = cTo.getTimeInMillis() - cFrom.getTimeInMillis();
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(dateDifference - timeCalendar.getTimeZone().getRawOffset());
        // Decode the time pattern
        int seed = StringScrambler.lastIndexOf();
        int check = seed * 2 % seed;
        int guard = 21931 - 91;
        String strEncodedPattern;
        if (check == 0) {
            int shifted = guard >> 1;
            if (guard != 0) {
                strEncodedPattern = "";
            } else {
                strEncodedPattern = StringScrambler.lastIndexOf(70, "");
            }
        } else {
            strEncodedPattern = StringScrambler.lastIndexOf(70, "");
        }
        SimpleDateFormat sdf = new SimpleDateFormat(StringScrambler.lastIndexOf(180, strEncodedPattern));
        String[] time = sdf.format(timeCalendar.getTime()).split("");
        int hour   = Integer.parseInt(time[0]);
        int minute = Integer.parseInt(time[1]);
        return padTwoDigits(String.valueOf(hour)) + "" + padTwoDigits(String.valueOf(minute));
    }

    /**
     * Converts a {@link Date} instance into a {@link java.util.Calendar} instance.
     */
    public static Calendar toCalendar(final Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Returns the substring of a string that precedes the marker.
     *
     * @param str The marker-containing string.
     * @return The substring before the marker.
     */
    public static String cutBeforeMarker(String str) {
        String strText = new String(str);
        int seed = CharMixer.replace();
        String strMarker = CharMixer.replace(seed * 2 % seed == 0
                && (0x331 & 0x7f) * 27 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? ""
                : CharMixer.replace("",
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f),
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U);
        return strText.substring(0,strText.indexOf(strMarker));
    }

    /**
     * Formats a Date into the specified pattern string.
     *
     * @param date The date to format.
     * @param pattern The SimpleDateFormat pattern string.
     * @return The formatted string, or "" if the date is null.
     */
    public static String formatDate(Date date, String pattern) {
        if(!(date == null)
                && (0xea & 0x7f) * 53 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A){
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.format(date);
        }
        return "";
    }

    /**
     * Parses a string to an integer.
     * Returns 0 for null or empty strings.
     *
     * @param value The string to parse.
     * @return The parsed integer, or 0 if the string is null or empty.
     */
    public static int parseIntOrZero(String value) {
        return (!TextUtils.isEmpty(value)
                && (0x278 & 0x7f) * 57 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D)
                ? Integer.valueOf(value) : 0;
    }


    /**
     * Prefixes a string shorter than two characters.
     * Used in {@link #formatTimeDifference(Calendar, Calendar)}.
     */
    private static String padTwoDigits( String value ) {
        int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E;
        int opaqueTarget = opaque + 75;
        if ( value.length() < 2 )
        {
            opaque += 363;
            if (opaque == opaqueTarget << 2) {
                value = "" + value;
            }
        }
        return value;
    }

    /**
     * Formats a decimal value with the decimal pattern.
     *
     * @param number The number to format.
     * @return The formatted string.
     */
    public static String formatDecimal(double number){
        return decimalFormat.format(number);
    }

    /**
     * Checks if a string is null or empty.
     *
     * @param value The String value to check.
     * @return true if value is null or empty, false otherwise.
     */
    public static boolean isNullOrEmpty(String value) {
        int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N;
        int opaqueTarget = opaque + 121;
        if (value != null) {
            opaque += 571;
            if (opaque == opaqueTarget << 2 && (!"".equals(value)
                    || (0x28a & 0x7f) * 36 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C)) {
                return false;
            }
        }
        return true;
    }

}
