package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.AgriField;
import com.quasanor.ksas.farming.data.database.tabledata.DisplayedDraft;
import com.quasanor.ksas.farming.data.database.tabledata.DisplayedWork;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.EditDraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachines;

import java.util.List;
import java.util.Map;

/**
 * What the app holds in memory for the logged-in session: the draft being edited and what the
 * last server calls returned. Cleared on logout.
 */
public final class AppSession {

    /**
     * One type with DateFormats.OrderReportMode.
     */
    public static final class OrderReportMode {
        public static final DateFormats.OrderReportMode WORK_ORDER = DateFormats.OrderReportMode.WORK_ORDER;

        private OrderReportMode() {
        }
    }

    private static EditDraftReport editDraftReport = new EditDraftReport();
    private static List<HeldMachines> heldMachines;
    private static String heldMachinesCode;
    private static Map<String, String> onetimePass;
    private static String baseReportUpdatedAt;
    private static String workOrderUpdatedAt;
    private static String errorCode;
    private static String errorMessage;
    private static List items;

    private AppSession() {
    }

    /**
     * The draft being edited.
     */
    public static EditDraftReport getInstance() {
        return editDraftReport;
    }

    /**
     * The field of the draft being edited, or null.
     */
    public static AgriField getCurrentField() {
        DraftReport draftReport = editDraftReport.getDraftReport();
        return draftReport == null ? null : draftReport.getAgriField();
    }

    /**
     * The draft being edited, as the list screens show it.
     */
    public static DisplayedWork getDisplayedWork() {
        return editDraftReport.getDraftReport() == null ? null : new DisplayedDraft(editDraftReport.getDraftReport());
    }

    public static void setHeldMachines(List<HeldMachines> machines) {
        heldMachines = machines;
    }

    public static void setHeldMachinesCode(String code) {
        heldMachinesCode = code;
    }

    public static void setOnetimePass(Map<String, String> pass) {
        onetimePass = pass;
    }

    public static void setBaseReportUpdatedAt(String updatedAt) {
        baseReportUpdatedAt = updatedAt;
    }

    public static void setWorkOrderUpdatedAt(String updatedAt) {
        workOrderUpdatedAt = updatedAt;
    }

    public static void setErrorCode(String code) {
        errorCode = code;
    }

    public static void setErrorMessage(String message) {
        errorMessage = message;
    }

    public static void setItems(List list) {
        items = list;
    }

    /**
     * Forgets the outcome of the last transfer before a new one starts.
     */
    public static void reset() {
        errorCode = null;
        errorMessage = null;
    }

    /**
     * Forgets everything of the session, the draft being edited included.
     */
    public static void clearSession() {
        editDraftReport = new EditDraftReport();
        heldMachines = null;
        heldMachinesCode = null;
        onetimePass = null;
        baseReportUpdatedAt = null;
        workOrderUpdatedAt = null;
        items = null;
        reset();
    }
}
