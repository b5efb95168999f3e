package com.quasanor.ksas;

/** Cancel of the w026 question, as ReportCancelClick: the report stays unsent. */
class ReportSettingCancelClick extends ReportCancelClick {
    ReportSettingCancelClick(PageCache page) {
        super(page);
    }
}
