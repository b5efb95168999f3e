package com.quasanor.ksas;

import android.text.TextUtils;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

/** Report-side checks on a report's machine. */
public class ReportMachineUtils {
    /** A setting can go to the machine only when the report names a machine that has a vehicle key. */
    public static boolean isTransferable(DraftReportsMachine reportMachine) {
        return reportMachine != null && reportMachine.getMachine() != null
                && !TextUtils.isEmpty(reportMachine.getMachine().getVehicleKey());
    }
}
