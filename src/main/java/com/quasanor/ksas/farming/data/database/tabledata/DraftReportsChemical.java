/*
 * Maps one chemical entry of a draft report: the linked MyChemical, an amount and a spray type,
 * the latter two kept as text. Setters fill a new row before it is saved, and backupCopy produces
 * a detached row carrying the same values.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Chemical row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_chemicals")
public class DraftReportsChemical extends BaseTableData {

    /**
     * Generated on insert; getId turns it into text, so 7 becomes "7", and gives null before the
     * row exists.
     */
    @DatabaseField(generatedId = true)
    Integer id;
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Loaded in full whenever the row is read, because of foreignAutoRefresh.
     */
    @DatabaseField(columnName = "chemical_id", foreign = true, foreignAutoRefresh = true)
    MyChemical chemical;
    /**
     * Stored as text; this class neither parses nor checks it.
     */
    @DatabaseField(columnName = "amount")
    String amount;
    @DatabaseField(columnName = "chemical_spray_type")
    String chemicalSprayType;

    public DraftReportsChemical() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public String getChemicalSprayType() {
        return chemicalSprayType;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setChemical(MyChemical chemical) {
        this.chemical = chemical;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChemicalSprayType(String chemicalSprayType) {
        this.chemicalSprayType = chemicalSprayType;
    }

    /**
     * A detached copy of the values, with no id and no draft.
     */
    public DraftReportsChemical backupCopy() {
        // The chemical reference is shared with the original, not cloned; with a null id, saving
        // the copy through ORMLite inserts a new row rather than changing this one.
        DraftReportsChemical copy = new DraftReportsChemical();
        copy.chemical = chemical;
        copy.amount = amount;
        copy.chemicalSprayType = chemicalSprayType;
        return copy;
    }
}
