/*
 * Maps one machine entry of a draft report: the machine, its start, end and total times, falling
 * and reaper details, a transmission plant amount and a no-fertilizer flag. DisplayedDraft reads
 * these rows to find the earliest start and end times and to raise the falling warning. The
 * setters fill a new row, and backupCopy copies every stored value except the key and the owning
 * draft.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quasanor.ksas.BaseTableData;

/**
 * Machine row of a draft report.
 */
@DatabaseTable(tableName = "draft_reports_machines")
public class DraftReportsMachine extends BaseTableData {

    /**
     * Generated by the database on insert; getId returns null before that and the number as text
     * after, so 12 becomes "12".
     */
    @DatabaseField(generatedId = true)
    Integer id;
    @DatabaseField(columnName = "draft_report_id", foreign = true)
    DraftReport draftReport;
    /**
     * Auto-refreshed when read, so getMachine returns a full Machine, which
     * DisplayedDraft.getMachines passes on.
     */
    @DatabaseField(columnName = "machine_id", foreign = true, foreignAutoRefresh = true)
    Machine machine;
    /**
     * Times are plain text; DisplayedDraft compares them with String.compareTo, so its earliest
     * value is chronological only when they share one fixed-width format.
     */
    @DatabaseField(columnName = "start_time")
    String startTime;
    @DatabaseField(columnName = "end_time")
    String endTime;
    /**
     * Stored separately from start and end time; nothing here derives it from them, so editing
     * either time leaves it unchanged.
     */
    @DatabaseField(columnName = "total_time")
    String totalTime;
    /**
     * Any non-null, non-empty value here makes DisplayedDraft.isFallingWarningSet return true for
     * the whole draft.
     */
    @DatabaseField(columnName = "falling_down")
    String fallingDown;
    @DatabaseField(columnName = "falling_size")
    String fallingSize;
    @DatabaseField(columnName = "reaper_straw_treat_type")
    String reaperStrawTreatType;
    @DatabaseField(columnName = "reaper_option")
    String reaperOption;
    @DatabaseField(columnName = "reaper_crop_type")
    String reaperCropType;
    @DatabaseField(columnName = "reaper_crop_detail_type")
    String reaperCropDetailType;
    @DatabaseField(columnName = "transmission_plant_amount")
    String transmissionPlantAmount;
    /**
     * A primitive, so it reads false on a new row and can never be null; with no setter, only
     * ORMLite on load or backupCopy gives it a value.
     */
    @DatabaseField(columnName = "no_fertilizer")
    boolean noFertilizer;

    public DraftReportsMachine() {
    }

    @Override
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public Machine getMachine() {
        return machine;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getFallingDown() {
        return fallingDown;
    }

    public String getFallingSize() {
        return fallingSize;
    }

    public String getReaperStrawTreatType() {
        return reaperStrawTreatType;
    }

    public String getReaperOption() {
        return reaperOption;
    }

    public String getReaperCropType() {
        return reaperCropType;
    }

    public String getReaperCropDetailType() {
        return reaperCropDetailType;
    }

    public String getTransmissionPlantAmount() {
        return transmissionPlantAmount;
    }

    public boolean isNoFertilizer() {
        return noFertilizer;
    }

    public void setDraftReport(DraftReport draftReport) {
        this.draftReport = draftReport;
    }

    public void setMachine(Machine machine) {
        this.machine = machine;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setFallingDown(String fallingDown) {
        this.fallingDown = fallingDown;
    }

    public void setFallingSize(String fallingSize) {
        this.fallingSize = fallingSize;
    }

    public void setReaperStrawTreatType(String reaperStrawTreatType) {
        this.reaperStrawTreatType = reaperStrawTreatType;
    }

    public void setReaperOption(String reaperOption) {
        this.reaperOption = reaperOption;
    }

    public void setReaperCropType(String reaperCropType) {
        this.reaperCropType = reaperCropType;
    }

    public void setReaperCropDetailType(String reaperCropDetailType) {
        this.reaperCropDetailType = reaperCropDetailType;
    }

    public void setTransmissionPlantAmount(String transmissionPlantAmount) {
        this.transmissionPlantAmount = transmissionPlantAmount;
    }

    /**
     * A detached copy of the values, with no id and no draft.
     */
    public DraftReportsMachine backupCopy() {
        // Copies the machine reference and all eleven value fields, leaving id null so ORMLite
        // inserts the copy as a new row, and draftReport null until setDraftReport is called.
        DraftReportsMachine copy = new DraftReportsMachine();
        copy.machine = machine;
        copy.startTime = startTime;
        copy.endTime = endTime;
        copy.totalTime = totalTime;
        copy.fallingDown = fallingDown;
        copy.fallingSize = fallingSize;
        copy.reaperStrawTreatType = reaperStrawTreatType;
        copy.reaperOption = reaperOption;
        copy.reaperCropType = reaperCropType;
        copy.reaperCropDetailType = reaperCropDetailType;
        copy.transmissionPlantAmount = transmissionPlantAmount;
        copy.noFertilizer = noFertilizer;
        return copy;
    }
}
