/*
 * Links a draft report to one Worker, with a database-generated key; backupCopy returns a new
 * unsaved row pointing at the same worker.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Worker row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_workers")
public class DraftReportsWorker extends BaseTableData {

    @DatabaseField(generatedId = true)
    Integer id;
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Auto-refreshed on read, so each Worker that DisplayedDraft.getWorkers collects is fully
     * loaded rather than id-only.
     */
    @DatabaseField(columnName = "worker_id", foreign = true, foreignAutoRefresh = true)
    Worker worker;

    public DraftReportsWorker() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public Worker getWorker() {
        return worker;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setWorker(Worker worker) {
        this.worker = worker;
    }

    /**
     * A detached copy of the values, with no id and no draft.
     */
    public DraftReportsWorker backupCopy() {
        // The copy shares the worker object and has no id or draft until it is attached and saved.
        DraftReportsWorker copy = new DraftReportsWorker();
        copy.worker = worker;
        return copy;
    }
}
