/*
 * Maps a value entered for one additional item on a draft report, linking the draft and a
 * MyAdditionalItems row through foreign keys. Setters fill the row before saving and getters read
 * the item and value back.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Additional item row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_additional_items")
public class DraftReportsAdditionalItems extends BaseTableData {

    /**
     * Assigned by the database on insert, so getId returns null until the row has been created.
     */
    @DatabaseField(generatedId = true)
    Integer id;
    /**
     * Only the draft's id is stored; without auto-refresh a loaded row holds a draft object with
     * just its id filled in.
     */
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Auto-refresh makes ORMLite load the full item whenever this row is read.
     */
    @DatabaseField(columnName = "additional_item_id", foreign = true, foreignAutoRefresh = true)
    MyAdditionalItems additionalItem;
    @DatabaseField(columnName = "value")
    String value;

    public DraftReportsAdditionalItems() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public MyAdditionalItems getAdditionalItem() {
        return additionalItem;
    }

    public String getValue() {
        return value;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setAdditionalItem(MyAdditionalItems additionalItem) {
        this.additionalItem = additionalItem;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
