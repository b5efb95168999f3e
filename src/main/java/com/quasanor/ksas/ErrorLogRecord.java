package com.quasanor.ksas;

// A log record of the function that reports, its text and the throwable behind it, if any.
public class ErrorLogRecord extends LogFormatter {
    private final String function;
    private final String text;
    private final Throwable error;

    public ErrorLogRecord(String function, String text, Throwable error) {
        super(LEVEL_SIMPLE, LEVEL_BASIC);
        this.function = function;
        this.text = text;
        this.error = error;
    }

    @Override
    public String toString() {
        return super.toString() + "\t" + function + "\t" + text + (error == null ? "" : "\t" + error);
    }
}
