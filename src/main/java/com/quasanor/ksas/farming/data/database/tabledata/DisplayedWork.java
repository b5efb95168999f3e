/*
 * Declares what a displayed work entry exposes: its work item, project, field, machines,
 * implements and workers, with state, time, priority and status strings, plus three setters taking
 * no arguments.
 */
package com.quasanor.ksas.farming.data.database.tabledata;

import com.quasanor.ksas.DataContract;
import com.quasanor.ksas.DateFormats;

import java.util.List;

public interface DisplayedWork extends DataContract.DisplayedItem {

    WorkItem getWorkItem();
    Project getProject();
    AgriField getAgriField();
    List<Machine> getMachines();
    List<Implement> getImplements();
    List<Worker> getWorkers();
    String getState();
    String getEarliestStartTime();
    String getEarliestEndTime();
    /**
     * Re-declares getDate from DataContract.DisplayedItem with the same signature.
     */
    @Override
    String getDate();
    String getWorkState();
    DateFormats.OrderReportMode getOrderReportMode();
    String getPriority();
    boolean isFallingWarningSet();
    String getAppType();
    String getUnsendStatus();
    Object getObject();

    void setWorkState();
    void setUnsendStatus();
    void setAppType();

}
