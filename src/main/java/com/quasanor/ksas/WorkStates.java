/*
 * Maps each work state to the text stored for it; getValue gives that text, "0" for WORKING.
 */
package com.quasanor.ksas;

/**
 * Values of a report's work_state column.
 */
public final class WorkStates {

    private WorkStates() {
    }

    public enum STATES {
        WORKING("0");

        private final String value;

        STATES(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
