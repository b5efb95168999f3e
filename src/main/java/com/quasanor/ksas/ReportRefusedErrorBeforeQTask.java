package com.quasanor.ksas;

/** The machine session has ended before Android Q: the same as ReportRefusedErrorTask. */
class ReportRefusedErrorBeforeQTask extends ReportRefusedErrorTask {
    ReportRefusedErrorBeforeQTask(ReportRefusedSessionEndListener endListener) {
        super(endListener);
    }
}
