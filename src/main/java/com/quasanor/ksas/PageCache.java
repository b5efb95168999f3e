/*
 * Decides how a report send goes on for one machine: it either hands the machine straight to a
 * RemoteLoader, or first transfers a machine or fertilizer setting, or starts an operation,
 * through MainActivity, with runtime permission checks on Android 10 (Q) and newer. initLoader
 * must run before sendReport, because both branches of sendReport use loader. The machine picked
 * in sendReport is kept in a field and read again by handleMachine and showSettingDialog. Each
 * listener object gets this instance, so its callbacks can re-enter these methods.
 */
package com.quasanor.ksas;

import android.os.AsyncTask;
import android.os.Build;

import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;

public class PageCache {
    OperationCallback callback = null;
    MainActivity activity = null;
    RemoteLoader loader = null;
    /**
     * Set by each sendReport call from report_machine; null when report_machine is null, in which
     * case processReport ends by passing null to the loader.
     */
    Machine machine = null;
    boolean refused = false;

    public interface OperationCallback {
        void onSuccess();
        void onError(Exception ex);
    }

    public PageCache(MainActivity activity, OperationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Builds a new RemoteLoader on every call. An AsyncTask can be executed only once, so once a
     * loader has left PENDING, processReport returns early until initLoader is called again.
     */
    public void initLoader(String vin, final RemoteLoader.LoadListener listener) {
        loader = new RemoteLoader(activity.getApplicationContext(), new ReportOutcomeListener(this), activity, vin, listener, new ReportRefusalListener(this));
    }

    public void sendReport(boolean isProvider, DraftReport report, DraftReportsMachine report_machine, boolean enableUpload, String unit) {
        Logger.logDebug(TextCipher.decode(4, ""), TextCipher.decode(1767, "") + isProvider + "");
        machine = (report_machine == null) ? null : report_machine.getMachine();

        // Session state is cleared before either branch, so a provider report and a loader run
        // both start from an empty session.
        AppSession.reset();
        AppSession.setItems(null);

        if (isProvider) {
            processReport(report, report_machine, enableUpload, unit);
        }else loader.execute(machine);
    }

    private final synchronized void processReport(DraftReport report, DraftReportsMachine report_machine, boolean enableUpload, String uploadUnit) {
        Logger.logDebug(TextCipher.decode(5, ""), TextCipher.decode(103, "") + enableUpload + TextCipher.decode(6, "") + uploadUnit);
        // The guard sits inside the synchronized method, so a second call after the loader has
        // started does nothing rather than failing on a repeated execute.
        if (loader.getStatus() != AsyncTask.Status.PENDING) return;

        if (ReportMachineUtils.isTransferable(report_machine)) {
            if (machine != null) {
                boolean readonly = DraftReportsHelper.isReadOnly(machine, activity.getApplicationContext());
                if (!readonly) {
                    ReportSendAnywayClick okListener = new ReportSendAnywayClick(this);
                    ReportCancelClick cancelListener = new ReportCancelClick(this);

                    final boolean hasDcu = machine.hasDcu();
                    boolean isHalight = DraftReportsHelper.hasMachineSetting(machine);
                    // The setting branch is taken when the machine has a machine setting, or has a
                    // fertilizer setting while upload is enabled. For example, with no machine
                    // setting, a fertilizer setting and enableUpload false, this condition is true
                    // and no setting is sent.
                    if (!isHalight && !(DraftReportsHelper.hasFertilizerSetting(report_machine.getMachine()) && enableUpload)) {
                        // No setting has to be sent; machines with a DCU go straight to the loader
                        if (hasDcu) {
                            loader.execute(machine);
                        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            handleMachine(machine);
                        } else if (activity.checkPermissions(new ReportOperationPermissionCallback(this, cancelListener, okListener))) {
                            handleMachine(machine);
                        }
                    } else {
                        // Machines with a DCU get the setting through sendMachineSetting; the
                        // others go through showMachineDialog.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (activity.checkPermissions(new ReportSettingPermissionCallback(this, hasDcu, report, report_machine, uploadUnit, cancelListener, okListener))) {
                                if (hasDcu) {
                                    showSettingDialog(report, report_machine, uploadUnit);
                                } else showMachineDialog(report, report_machine, uploadUnit);
                            }
                        } else if (hasDcu) {
                            showSettingDialog(report, report_machine, uploadUnit);
                        } else showMachineDialog(report, report_machine, uploadUnit);
                    }
                } else loader.execute(machine);
            } else loader.execute(machine);
        }else loader.execute(machine);
    }

    final void handleMachine(Machine machine) {
        Logger.logDebug(StringCipher.decode("", 129), StringCipher.decode("", 3) + machine.getItem());
        activity.showOperationProgress(R.string.txt_menu_operation, R.string.i009, DialogHelper.MAX_PROGRESS);
        // The parameter shadows the field, and the fallback below passes the field to the loader.
        boolean ready = activity.startOperation(machine.getVehicleKey(), new ReportOperationListener(this));
        if (!ready) {
            activity.hideProgress();
            loader.execute(this.machine);
        }
    }

    final void showFailure() {
        Logger.logDebug(StringCipher.decode("", -23), StringCipher.decode("", 56));
        // Posted with runOnUiThread, so the dialog is built on the UI thread whichever thread
        // calls this.
        activity.runOnUiThread(new ReportRefusedDialogTask(this));
    }

    final void showMachineDialog(DraftReport report, DraftReportsMachine report_machine, String unit) {
        Logger.logDebug(TextCipher.decode(125, ""), TextCipher.decode(58, ""));
        DialogBuilder b = new DialogBuilder();

        // These defaults stay in place when the machine has neither setting; dialog then stays
        // null, nothing is transferred, and the confirm dialog is shown.
        int message_id = 0;
        int title_id = 0;
        DialogBuilder.Dialog dialog = null;
        boolean ready = false;
        if (DraftReportsHelper.hasMachineSetting(report_machine.getMachine())) {
            message_id = R.string.i006;
            title_id = R.string.title_machine_setting;
            dialog = b.createMachineSetting(report, report_machine);
        } else if (DraftReportsHelper.hasFertilizerSetting(report_machine.getMachine())) {
            message_id = R.string.i027;
            title_id = R.string.txt_transmission_fertilizer_dialog_title;
            dialog = b.createFertilizerSetting(report_machine, unit, activity.getApplicationContext());
        }

        ReportWithoutSettingClick okListener = new ReportWithoutSettingClick(this, report_machine);
        ReportSettingCancelClick cancelListener = new ReportSettingCancelClick(this);

        if (dialog != null) {
            activity.showProgress(title_id, message_id);
            // The transfer listener holds both click listeners, so a later transfer result can
            // lead to the same choices as the confirm dialog below.
            ready = activity.transferSetting(report_machine.getMachine().getVehicleKey(), dialog, new ReportSettingTransferListener(this, okListener, cancelListener));
        }

        // Nothing could be sent: let the user decide how to go on
        if (!ready) {
            activity.hideProgress();
            activity.showConfirmDialog(R.string.title_machine_setting, R.string.w026, R.string.txt_btn_ok, okListener, R.string.txt_btn_cancel, cancelListener);
        }
    }

    final void showSettingDialog(DraftReport report, DraftReportsMachine report_machine, String unit) {
        Logger.logDebug(StringCipher.decode("", 1845), StringCipher.decode("", -65));
        activity.showProgress(R.string.title_machine_setting, R.string.i006);
        DialogBuilder b = new DialogBuilder();
        // Machine settings take precedence. Unlike showMachineDialog, this always builds a dialog,
        // falling back to the fertilizer setting.
        DialogBuilder.Dialog dialog = DraftReportsHelper.hasMachineSetting(report_machine.getMachine()) ?
                b.createMachineSetting(report, report_machine) : b.createFertilizerSetting(report_machine, unit, activity.getApplicationContext());
        // The vehicle key comes from the field set in sendReport, which holds the same machine
        // that report_machine gave there.
        boolean ready = activity.sendMachineSetting(machine.getVehicleKey(), dialog, new ReportDcuSettingListener(this));
        if (!ready) {
            activity.hideProgress();
            loader.execute(machine);
        }
    }

}
