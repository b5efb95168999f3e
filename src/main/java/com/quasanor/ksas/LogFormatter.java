/*
 * Builds one log line from the current time, formatted with a pattern set at construction,
 * followed by the numeric category and a suffix chosen by mode. appendRecord leaves the line in
 * the buffer field, while toString builds a fresh one and returns it. Both replace buffer on every
 * call, and the suffix strings they pass to StringScrambler differ.
 */
package com.quasanor.ksas;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LogFormatter {

    protected StringBuilder buffer;

    public static final int MODE_UNSET = -1;
    public static final int LEVEL_OFF = 0;
    public static final int LEVEL_DETAILED = 4;
    public static final int LEVEL_FULL = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_BASIC = 1;
    /**
     * LEVEL_SIMPLE shares the value 1 with LEVEL_BASIC, so a mode of LEVEL_BASIC takes the
     * LEVEL_SIMPLE branch in both switches.
     */
    public static final int LEVEL_SIMPLE = 1;
    protected int mode = MODE_UNSET;
    protected int category = LEVEL_BASIC;
    SimpleDateFormat dateFormat;

    public LogFormatter(int cMode, int cCategory) {
        mode = cMode;
        category = cCategory;
        buffer = null;

        dateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();

        // applyPattern replaces the locale's default date pattern, so dates follow this pattern
        // rather than the locale default.
        dateFormat.applyPattern(StringScrambler.scramble(-56, ""));
    }

    public void appendRecord() {

        buffer = new StringBuilder(1024);

        Date currTime = new Date();
        buffer.append(dateFormat.format(currTime));

        buffer.append("");

        buffer.append(category);

        buffer.append("");

        // A mode of 2, 3, 4 or -1 hits default and adds no suffix; a mode of 1 ends the line with
        // the LEVEL_SIMPLE text.
        switch (mode) {
        case LEVEL_SIMPLE:
            buffer.append(StringScrambler.scramble(2209, ""));

            break;
        case LEVEL_OFF:
            buffer.append(StringScrambler.scramble(82, ""));

            break;
        default:
            break;
        }

    }

    @Override
    public String toString() {

        buffer = new StringBuilder(1024);

        Calendar currTime = new GregorianCalendar();
        buffer.append(dateFormat.format(currTime.getTime()));
        buffer.append("");

        buffer.append(category);
        buffer.append("");

        switch (mode) {
        case LEVEL_SIMPLE:
            buffer.append(StringScrambler.scramble(5, ""));

            break;
        case LEVEL_OFF:
            buffer.append(StringScrambler.scramble(87, ""));

            break;
        default:
            break;
        }
        return buffer.toString();
    }
}
