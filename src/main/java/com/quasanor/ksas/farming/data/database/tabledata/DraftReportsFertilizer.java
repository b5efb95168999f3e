/*
 * Maps one fertilizer entry of a draft report, linking the draft and a MyFertilizer and holding
 * amount, fertilization kind, fertilization type and transmission dial as text. Each value has a
 * getter and a setter, and backupCopy copies the five content fields into a new unsaved row.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Fertilizer row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_fertilizers")
public class DraftReportsFertilizer extends BaseTableData {

    /**
     * Database-generated key; getId returns its text form, or null while the row has not been
     * inserted.
     */
    @DatabaseField(generatedId = true)
    Integer id;
    /**
     * Holds the owning draft; only its id column is stored, and no getter exposes it here.
     */
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Auto-refreshed, so a row read from the table arrives with its full MyFertilizer rather than
     * just its id.
     */
    @DatabaseField(columnName = "my_fertilizer_id", foreign = true, foreignAutoRefresh = true)
    MyFertilizer myFertilizer;
    /**
     * Kept as text; no parsing or unit check happens in this class, so any string is accepted.
     */
    @DatabaseField(columnName = "amount")
    String amount;
    @DatabaseField(columnName = "fertilization_kind")
    String fertilizationKind;
    @DatabaseField(columnName = "fertilization_type")
    String fertilizationType;
    @DatabaseField(columnName = "transmission_dial")
    String transmissionDial;

    public DraftReportsFertilizer() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public MyFertilizer getMyFertilizer() {
        return myFertilizer;
    }

    public String getAmount() {
        return amount;
    }

    public String getFertilizationKind() {
        return fertilizationKind;
    }

    public String getFertilizationType() {
        return fertilizationType;
    }

    public String getTransmissionDial() {
        return transmissionDial;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setMyFertilizer(MyFertilizer myFertilizer) {
        this.myFertilizer = myFertilizer;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFertilizationKind(String fertilizationKind) {
        this.fertilizationKind = fertilizationKind;
    }

    public void setFertilizationType(String fertilizationType) {
        this.fertilizationType = fertilizationType;
    }

    public void setTransmissionDial(String transmissionDial) {
        this.transmissionDial = transmissionDial;
    }

    /**
     * A detached copy of the values, with no id and no draft.
     */
    public DraftReportsFertilizer backupCopy() {
        // Leaves id and draftReport null, so the copy belongs to no draft until setDraftReport is
        // called and is inserted as a new row when saved; the MyFertilizer object is shared by
        // reference.
        DraftReportsFertilizer copy = new DraftReportsFertilizer();
        copy.myFertilizer = myFertilizer;
        copy.amount = amount;
        copy.fertilizationKind = fertilizationKind;
        copy.fertilizationType = fertilizationType;
        copy.transmissionDial = transmissionDial;
        return copy;
    }
}
