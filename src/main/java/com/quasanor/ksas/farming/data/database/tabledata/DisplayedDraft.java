/*
 * Adapts a DraftReport to the DisplayedWork view, reading most values live from the draft and
 * unwrapping its machine, implement and worker link rows into plain lists. Work state, unsend
 * status and app type are instead copied once in the constructor and change only when their set
 * methods run again. Start and end times are reduced to the earliest value found among the machine
 * rows.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.quasanor.ksas.DateFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * A draft report as the list screens show it; every value is read from the draft and its rows.
 */
public class DisplayedDraft implements DisplayedWork {

    private final DraftReport draftReport;
    /**
     * Snapshots taken in the constructor; they keep their values if the draft later changes, until
     * the matching set method is called again.
     */
    private String workState;
    private String unsendStatus;
    private String appType;

    public DisplayedDraft(DraftReport draftReport) {
        // The draft must not be null, since the three set calls below read from it at once.
        this.draftReport = draftReport;
        setWorkState();
        setUnsendStatus();
        setAppType();
    }

    @Override
    public String getId() {
        return draftReport.getId();
    }

    @Override
    public String getDate() {
        return draftReport.getDate();
    }

    @Override
    public WorkItem getWorkItem() {
        return draftReport.getWorkItem();
    }

    @Override
    public Project getProject() {
        return draftReport.getProject();
    }

    @Override
    public AgriField getAgriField() {
        return draftReport.getAgriField();
    }

    @Override
    public List<Machine> getMachines() {
        // A new list on every call, empty rather than null when the draft has no machine rows; a
        // row whose machine is null adds a null entry.
        List<Machine> machines = new ArrayList<>();
        if (draftReport.getMachines() != null) {
            for (DraftReportsMachine row : draftReport.getMachines()) {
                machines.add(row.getMachine());
            }
        }
        return machines;
    }

    @Override
    public List<Implement> getImplements() {
        // Same unwrapping as getMachines, applied to the implement rows.
        List<Implement> implementList = new ArrayList<>();
        if (draftReport.getImplements() != null) {
            for (DraftReportsImplement row : draftReport.getImplements()) {
                implementList.add(row.getImplement());
            }
        }
        return implementList;
    }

    @Override
    public List<Worker> getWorkers() {
        List<Worker> workers = new ArrayList<>();
        if (draftReport.getWorkers() != null) {
            for (DraftReportsWorker row : draftReport.getWorkers()) {
                workers.add(row.getWorker());
            }
        }
        return workers;
    }

    @Override
    public String getState() {
        return draftReport.getState();
    }

    @Override
    public String getEarliestStartTime() {
        return earliest(true);
    }

    @Override
    public String getEarliestEndTime() {
        // Applies the same minimum to end times: of end times "17:00" and "15:30" it returns
        // "15:30".
        return earliest(false);
    }

    /**
     * Keeps the smallest non-null time by String.compareTo, so the result is chronological only
     * when all times share one fixed-width text format; "08:30" and "07:45" give "07:45". Returns
     * null when there are no rows or every time is null.
     */
    private String earliest(boolean start) {
        String result = null;
        if (draftReport.getMachines() != null) {
            for (DraftReportsMachine row : draftReport.getMachines()) {
                String time = start ? row.getStartTime() : row.getEndTime();
                if (time != null && (result == null || time.compareTo(result) < 0)) {
                    result = time;
                }
            }
        }
        return result;
    }

    @Override
    public String getWorkState() {
        return workState;
    }

    @Override
    public DateFormats.OrderReportMode getOrderReportMode() {
        // Every draft reports REPORT mode, whatever its contents.
        return DateFormats.OrderReportMode.REPORT;
    }

    /**
     * A draft carries no priority.
     */
    @Override
    public String getPriority() {
        return null;
    }

    @Override
    public boolean isFallingWarningSet() {
        // Returns true at the first machine row with a non-empty falling_down value; null and
        // empty strings both count as unset, and no rows means false.
        if (draftReport.getMachines() != null) {
            for (DraftReportsMachine row : draftReport.getMachines()) {
                if (row.getFallingDown() != null && !row.getFallingDown().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getAppType() {
        return appType;
    }

    @Override
    public String getUnsendStatus() {
        return unsendStatus;
    }

    @Override
    public Object getObject() {
        // Returns the wrapped DraftReport itself, so edits made through it show up in the live
        // getters here.
        return draftReport;
    }

    @Override
    public void setWorkState() {
        workState = draftReport.getWorkState();
    }

    /**
     * The draft's ready flag: sendable or being sent.
     */
    @Override
    public void setUnsendStatus() {
        // The null check keeps a missing flag as null instead of the text "null" that
        // String.valueOf would give for a null object.
        unsendStatus = draftReport.getReadyFlag() == null ? null : String.valueOf(draftReport.getReadyFlag());
    }

    @Override
    public void setAppType() {
        appType = draftReport.getAppType();
    }
}
