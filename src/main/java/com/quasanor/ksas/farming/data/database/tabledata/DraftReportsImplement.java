/*
 * Links a draft report to one Implement through two foreign keys and a generated key of its own;
 * backupCopy gives a new unsaved row for the same implement.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Implement row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_implements")
public class DraftReportsImplement extends BaseTableData {

    @DatabaseField(generatedId = true)
    Integer id;
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Auto-refreshed on read, so DisplayedDraft.getImplements gets a fully loaded Implement from
     * each row.
     */
    @DatabaseField(columnName = "implement_id", foreign = true, foreignAutoRefresh = true)
    Implement implement;

    public DraftReportsImplement() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public Implement getImplement() {
        return implement;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setImplement(Implement implement) {
        this.implement = implement;
    }

    /**
     * A detached copy of the values, with no id and no draft.
     */
    public DraftReportsImplement backupCopy() {
        // Only the implement reference is copied; id and draft stay null, so the copy is attached
        // to no draft until setDraftReport is called.
        DraftReportsImplement copy = new DraftReportsImplement();
        copy.implement = implement;
        return copy;
    }
}
