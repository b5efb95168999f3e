/*
 * Builds unsaved child rows for a draft report from three sources: rows of a base report, rows of
 * a work order, and rows of another draft. Each converter takes the new parent draft and one
 * source row and sets that draft as the row's parent. It then fills the other values either one
 * getter at a time from the source or, for most draft-to-draft copies, by starting from the row
 * that src.backupCopy() returns. Any field a converter does not set keeps what the new row or that
 * copy already holds.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.*;

/**
 * Builds the child rows of a draft report from those of a past report, a work order or another
 * draft. Each new row belongs to the given draft and is not yet stored.
 */
public final class ReportEntityConverter {

    /**
     * Static helpers only, so no instances are made.
     */
    private ReportEntityConverter() {
    }

    /**
     * Only the machine reference carries over; every other machine field keeps the default of a
     * new DraftReportsMachine.
     */
    public static DraftReportsMachine convertBaseMachine(DraftReport parent, BaseReportsMachine src) {
        DraftReportsMachine row = new DraftReportsMachine();
        row.setDraftReport(parent);
        row.setMachine(src.getMachine());
        return row;
    }

    public static DraftReportsImplement convertBaseImplement(DraftReport parent, BaseReportsImplement src) {
        DraftReportsImplement row = new DraftReportsImplement();
        row.setDraftReport(parent);
        row.setImplement(src.getImplement());
        return row;
    }

    /**
     * Chemical, amount and spray type carry over as the source holds them.
     */
    public static DraftReportsChemical convertBaseChemical(DraftReport parent, BaseReportsChemical src) {
        DraftReportsChemical row = new DraftReportsChemical();
        row.setDraftReport(parent);
        row.setChemical(src.getChemical());
        row.setAmount(src.getAmount());
        row.setChemicalSprayType(src.getChemicalSprayType());
        return row;
    }

    /**
     * Five values carry over: fertilizer, amount, kind, type and transmission dial.
     */
    public static DraftReportsFertilizer convertBaseFertilizer(DraftReport parent, BaseReportsFertilizer src) {
        DraftReportsFertilizer row = new DraftReportsFertilizer();
        row.setDraftReport(parent);
        row.setMyFertilizer(src.getMyFertilizer());
        row.setAmount(src.getAmount());
        row.setFertilizationKind(src.getFertilizationKind());
        row.setFertilizationType(src.getFertilizationType());
        row.setTransmissionDial(src.getTransmissionDial());
        return row;
    }

    public static DraftReportsWorker convertBaseWorker(DraftReport parent, BaseReportsWorker src) {
        DraftReportsWorker row = new DraftReportsWorker();
        row.setDraftReport(parent);
        row.setWorker(src.getWorker());
        return row;
    }

    /**
     * The item and its value carry over together.
     */
    public static DraftReportsAdditionalItems convertBaseAdditionalItem(DraftReport parent, BaseReportsAdditionalItems src) {
        DraftReportsAdditionalItems row = new DraftReportsAdditionalItems();
        row.setDraftReport(parent);
        row.setAdditionalItem(src.getAdditionalItem());
        row.setValue(src.getValue());
        return row;
    }

    /**
     * The work-order converters mirror the base-report ones line for line but read from the
     * WorkOrders rows; no additional-item converter exists for this source.
     */
    public static DraftReportsMachine convertOrderMachine(DraftReport parent, WorkOrdersMachine src) {
        DraftReportsMachine row = new DraftReportsMachine();
        row.setDraftReport(parent);
        row.setMachine(src.getMachine());
        return row;
    }

    public static DraftReportsImplement convertOrderImplement(DraftReport parent, WorkOrdersImplement src) {
        DraftReportsImplement row = new DraftReportsImplement();
        row.setDraftReport(parent);
        row.setImplement(src.getImplement());
        return row;
    }

    public static DraftReportsChemical convertOrderChemical(DraftReport parent, WorkOrdersChemical src) {
        DraftReportsChemical row = new DraftReportsChemical();
        row.setDraftReport(parent);
        row.setChemical(src.getChemical());
        row.setAmount(src.getAmount());
        row.setChemicalSprayType(src.getChemicalSprayType());
        return row;
    }

    public static DraftReportsFertilizer convertOrderFertilizer(DraftReport parent, WorkOrdersFertilizer src) {
        DraftReportsFertilizer row = new DraftReportsFertilizer();
        row.setDraftReport(parent);
        row.setMyFertilizer(src.getMyFertilizer());
        row.setAmount(src.getAmount());
        row.setFertilizationKind(src.getFertilizationKind());
        row.setFertilizationType(src.getFertilizationType());
        row.setTransmissionDial(src.getTransmissionDial());
        return row;
    }

    public static DraftReportsWorker convertOrderWorker(DraftReport parent, WorkOrdersWorker src) {
        DraftReportsWorker row = new DraftReportsWorker();
        row.setDraftReport(parent);
        row.setWorker(src.getWorker());
        return row;
    }

    /**
     * Copies the machine with its reaper and transmission settings; the caller sets the times.
     */
    public static DraftReportsMachine copyDraftMachine(DraftReport parent, DraftReportsMachine src) {
        // Starts from src.backupCopy(), so the new row holds whatever that method carries until
        // the lines below change it.
        DraftReportsMachine row = src.backupCopy();
        // Replaces the parent, so the copy belongs to the new draft rather than to the draft src
        // came from.
        row.setDraftReport(parent);
        // Clears the recorded start, end and total times so the new draft does not inherit the
        // source's timing.
        row.setStartTime(null);
        row.setEndTime(null);
        row.setTotalTime(null);
        // The falling values are cleared along with the times.
        row.setFallingDown(null);
        row.setFallingSize(null);
        return row;
    }

    public static DraftReportsImplement copyDraftImplement(DraftReport parent, DraftReportsImplement src) {
        // Same pattern, but nothing is cleared: only the parent changes.
        DraftReportsImplement row = src.backupCopy();
        row.setDraftReport(parent);
        return row;
    }

    public static DraftReportsChemical copyDraftChemical(DraftReport parent, DraftReportsChemical src) {
        DraftReportsChemical row = src.backupCopy();
        row.setDraftReport(parent);
        return row;
    }

    public static DraftReportsFertilizer copyDraftFertilizer(DraftReport parent, DraftReportsFertilizer src) {
        DraftReportsFertilizer row = src.backupCopy();
        row.setDraftReport(parent);
        return row;
    }

    public static DraftReportsWorker copyDraftWorker(DraftReport parent, DraftReportsWorker src) {
        DraftReportsWorker row = src.backupCopy();
        row.setDraftReport(parent);
        return row;
    }

    public static DraftReportsAdditionalItems copyDraftAdditionalItem(DraftReport parent, DraftReportsAdditionalItems src) {
        // Unlike the other draft copies, this one builds a fresh row instead of calling
        // backupCopy, so only the item and its value come from src.
        DraftReportsAdditionalItems row = new DraftReportsAdditionalItems();
        row.setDraftReport(parent);
        row.setAdditionalItem(src.getAdditionalItem());
        row.setValue(src.getValue());
        return row;
    }
}
