package com.quasanor.ksas;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date and time formats of the work records, and the kinds of work a list shows.
 */
public final class DateFormats {

    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);

    /**
     * Hours and minutes of a work's duration.
     */
    public static final SimpleDateFormat durationFormat = new SimpleDateFormat("HH:mm", Locale.JAPAN);

    public static final WorkStamps workStates = new WorkStamps();

    private DateFormats() {
    }

    /**
     * Whether a displayed work is a work order or a report.
     */
    public enum OrderReportMode {
        WORK_ORDER,
        REPORT
    }

    /**
     * The stamp taken when a work starts or ends.
     */
    public enum WorkStamp {
        START(1),
        END(2);

        private final int value;

        WorkStamp(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final class WorkStamps {
        public final WorkStamp start = WorkStamp.START;
        public final WorkStamp end = WorkStamp.END;
    }
}
