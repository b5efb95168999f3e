package com.quasanor.ksas.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quasanor.ksas.AgriFieldLoader;
import com.quasanor.ksas.AppSession;
import com.quasanor.ksas.BaseLoader;
import com.quasanor.ksas.Connection;
import com.quasanor.ksas.ContextActionCallback;
import com.quasanor.ksas.DialogBuilder;
import com.quasanor.ksas.DialogHelper;
import com.quasanor.ksas.FieldArgs;
import com.quasanor.ksas.FieldMapFragment;
import com.quasanor.ksas.FragmentNavigator;
import com.quasanor.ksas.IAnyDialogListener;
import com.quasanor.ksas.KsasSyncUtil;
import com.quasanor.ksas.Logger;
import com.quasanor.ksas.MapFieldFragment;
import com.quasanor.ksas.MapModels;
import com.quasanor.ksas.PhotoListFragment;
import com.quasanor.ksas.PlanConfirmDialog;
import com.quasanor.ksas.SessionFragment;
import com.quasanor.ksas.TransmissionFertilizerDialog;
import com.quasanor.ksas.WorkItemListFragment;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.LandMark;

import java.util.ArrayList;
import java.util.List;
import com.quasanor.ksas.R;
import com.quasanor.ksas.SyncController;

/**
 * The launcher activity: hosts the screens in its two containers through {@link FragmentNavigator}
 * and opens each screen from its options menu.
 */
public class MainActivity extends FragmentActivity {
    private int currentTab = -1;
    private int menuMode = MenuItem.SHOW_AS_ACTION_NEVER;
    private boolean menuEnabled = true;
    private AlertDialog currentDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        FragmentNavigator.setPrimaryManager(manager);
        FragmentNavigator.setSecondaryManager(manager);
        FragmentNavigator.setPrimaryContainerId(R.id.main_container);
        FragmentNavigator.setSecondaryContainerId(R.id.sub_container);
        SyncController.setActivity(this);
        // back at the start page, the main menu is as it was at the start
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (FragmentNavigator.isStackEmpty()) {
                    resetScreenState();
                }
            }
        });
        if (savedInstanceState == null) {
            FragmentNavigator.showDefault();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyncController.checkSync();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.setGroupVisible(R.id.menu_group_screens, menuEnabled);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getGroupId() == R.id.menu_group_screens) {
                item.setShowAsAction(menuMode);
                item.setChecked(i == currentTab);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_open_web:
                FragmentNavigator.reset();
                return true;
            case R.id.menu_open_work_items:
                showScreen(WorkItemListFragment.newInstance());
                return true;
            case R.id.menu_open_photos:
                // the photos are those of the work order of the draft in use
                if (AppSession.getDisplayedWork() != null && AppSession.getInstance().getDraftReport().getWorkOrder() != null) {
                    showScreen(PhotoListFragment.newInstance());
                }
                return true;
            case R.id.menu_open_field_map:
                showScreen(FieldMapFragment.newInstance(new FieldArgs(currentFieldId())));
                return true;
            case R.id.menu_open_marker_map:
                openMarkerMap();
                return true;
            case R.id.menu_open_plan_confirm:
                if (AppSession.getInstance().getEditDraftReportsMachine() != null) {
                    PlanConfirmDialog dialog = PlanConfirmDialog.newInstance(getString(R.string.menu_open_plan_confirm), null, firstFertilizerId());
                    dialog.setListeners(dismissOnClick(dialog), dismissOnClick(dialog));
                    dialog.show(getSupportFragmentManager(), null);
                }
                return true;
            case R.id.menu_open_machine_session:
                showScreen(new SessionFragment());
                return true;
            case R.id.menu_open_transmission:
                if (AppSession.getInstance().getEditDraftReportsMachine() != null && firstFertilizerId() != null) {
                    TransmissionFertilizerDialog dialog = TransmissionFertilizerDialog.newInstance(firstFertilizerId());
                    dialog.setClickListeners(dismissOnClick(dialog), dismissOnClick(dialog));
                    dialog.show(getSupportFragmentManager(), null);
                }
                return true;
            case R.id.menu_download:
                downloadAll();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Downloads the masters, the work orders (with their images) and the past reports in the
     * background, then shows how each went.
     */
    private void downloadAll() {
        final Context context = getApplicationContext();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return getString(R.string.download_result, downloadMasters(context), downloadWorkOrders(context),
                        downloadPastReports(context));
            }

            @Override
            protected void onPostExecute(String result) {
                new AlertDialog.Builder(MainActivity.this).setTitle(R.string.menu_download).setMessage(result)
                        .setPositiveButton(R.string.txt_btn_ok, null).show();
            }
        }.execute();
    }

    private String downloadMasters(Context context) {
        try {
            String json = KsasSyncUtil.downloadMasters2(context, true);
            if ("download_skip".equals(json)) {
                return getString(R.string.download_skipped);
            }
            return downloadResult(json != null && KsasSyncUtil.insertMasters2(context, json));
        } catch (Exception e) {
            Logger.logWarningWithTrace("MainActivity#downloadMasters", e);
            return downloadResult(false);
        }
    }

    private String downloadWorkOrders(Context context) {
        try {
            String json = KsasSyncUtil.fetchWorkOrders(context);
            boolean stored = json != null && KsasSyncUtil.insertWorkOrders(context, json);
            if (stored) {
                KsasSyncUtil.cleanUnusedWorkOrderImages(context);
            }
            return downloadResult(stored);
        } catch (Exception e) {
            Logger.logWarningWithTrace("MainActivity#downloadWorkOrders", e);
            return downloadResult(false);
        }
    }

    private String downloadPastReports(Context context) {
        try {
            String json = KsasSyncUtil.fetchAllWorkersBaseReports(context);
            return downloadResult(json != null && KsasSyncUtil.insertBaseReports2(context, json));
        } catch (Exception e) {
            Logger.logWarningWithTrace("MainActivity#downloadPastReports", e);
            return downloadResult(false);
        }
    }

    private String downloadResult(boolean done) {
        return getString(done ? R.string.download_ok : R.string.download_failed);
    }

    /** The main menu as at the start page; a screen then sets its own. */
    private void resetScreenState() {
        setTitle(R.string.app_name);
        setDisplayMode(0);
        setCurrentTab(-1);
        setMenuMode(MenuItem.SHOW_AS_ACTION_NEVER);
        setMenuEnabled(true);
    }

    /** Opens a screen of the main menu in place of the one shown. */
    private void showScreen(Fragment fragment) {
        resetScreenState();
        FragmentNavigator.pushFragment(fragment, null);
    }

    /** The field of the draft in use, or null. */
    private static String currentFieldId() {
        AgriField field = AppSession.getCurrentField();
        return field == null ? null : field.getId();
    }

    /** The first fertilizer of the draft in use, or null. */
    private static String firstFertilizerId() {
        List<DraftReportsFertilizer> fertilizers = AppSession.getInstance().getEditDraftReportsFertilizer();
        return fertilizers.isEmpty() ? null : fertilizers.get(0).getMyFertilizer().getId();
    }

    private static View.OnClickListener dismissOnClick(final DialogFragment dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    /**
     * The marker map around the field of the draft in use: the user's fields as its markers and the
     * farm's land marks as its extended markers, handed over once loaded.
     */
    private void openMarkerMap() {
        final MapFieldFragment fragment = MapFieldFragment.newInstance(new FieldArgs(currentFieldId()));
        showScreen(fragment);
        new AgriFieldLoader(getApplicationContext(), new BaseLoader.Listener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onComplete(BaseLoader loader, Object result) {
                List<LandMark> landMarks = new ArrayList<>();
                try {
                    landMarks = InnerDatabaseUtil.getInstance(getApplicationContext()).getLandMarks();
                } catch (Exception e) {
                    Logger.logWarningWithTrace(MainActivity.class.getSimpleName(), e);
                }
                fragment.setMarkerSource(new MapModels.FarmMarkers((List<AgriField>) result, landMarks));
            }

            @Override
            public void onError(BaseLoader loader, Exception e) {
                Logger.logWarningWithTrace(MainActivity.class.getSimpleName(), e);
                fragment.setMarkerSource(new MapModels.FarmMarkers(new ArrayList<AgriField>(), new ArrayList<LandMark>()));
            }
        }).execute();
    }

    /** 0 on the start page; otherwise the action bar offers the way back. */
    public void setDisplayMode(int mode) {
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(mode != 0);
        }
    }

    /** Marks the entry at this place of the main menu as the screen in use; -1 marks none. */
    public void setCurrentTab(int tab) {
        currentTab = tab;
        invalidateOptionsMenu();
    }

    /** How the main menu entries show in the action bar (a MenuItem.SHOW_AS_ACTION_ value). */
    public void setMenuMode(int mode) {
        menuMode = mode;
        invalidateOptionsMenu();
    }

    /** Whether the main menu entries show; a screen's own menu items show either way. */
    public void setMenuEnabled(boolean enabled) {
        menuEnabled = enabled;
        invalidateOptionsMenu();
    }

    /** Closes the dialog on show, if any, so that the next one takes its place. */
    public void prepareForDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * Shows a dialog of string resources; its first button calls the listener's handlePositive, the
     * second, when its text is given (-1 for none), the second listener's handleCancel.
     */
    public void showDialog(int titleRes, int messageRes, int positiveRes, final IAnyDialogListener listener,
            int negativeRes, final IAnyDialogListener negativeListener) {
        show(new AlertDialog.Builder(this).setTitle(titleRes).setMessage(messageRes), positiveRes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.handlePositive(which);
                        }
                    }
                }, negativeRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeListener != null) {
                            negativeListener.handleCancel();
                        }
                    }
                });
    }

    /** Shows the dialog, not cancelable, with its first button and, when its text is given (above 0), its second. */
    private void show(AlertDialog.Builder builder, int positiveRes, DialogInterface.OnClickListener positive,
            int negativeRes, DialogInterface.OnClickListener negative) {
        builder.setCancelable(false).setPositiveButton(positiveRes, positive);
        if (negativeRes > 0) {
            builder.setNegativeButton(negativeRes, negative);
        }
        currentDialog = builder.show();
    }

    /**
     * Shows an alert with the given texts; each button runs its callback with this activity, the
     * second button only when its text is given (0 for none).
     */
    public void showAlertDialog(String title, String message, int positiveRes, ContextActionCallback callback,
            int negativeRes, ContextActionCallback negativeCallback) {
        show(new AlertDialog.Builder(this).setTitle(title).setMessage(message), positiveRes, runOnClick(callback),
                negativeRes, runOnClick(negativeCallback));
    }

    private DialogInterface.OnClickListener runOnClick(final ContextActionCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback == null) {
                    return;
                }
                try {
                    callback.runWithContext(MainActivity.this);
                } catch (Exception e) {
                    Logger.logWarningWithTrace(MainActivity.class.getSimpleName(), e);
                }
            }
        };
    }

    /** Told whether the permission the machine link needs was granted (see checkPermissions). */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private static final int REQUEST_MACHINE_PERMISSIONS = 1;
    private final DialogHelper machineLink = new DialogHelper();
    private Connection connection = null;
    private PermissionCallback permissionCallback = null;
    private ProgressDialog progressDialog = null;

    /** The link to the machine, open; its address is the machine_host and machine_port setting. */
    public synchronized Connection getConnection() {
        if (connection == null) {
            connection = new Connection(getApplicationContext(), getString(R.string.machine_host),
                    getResources().getInteger(R.integer.machine_port));
            SyncController.setListener(connection);
        }
        if (!connection.isOpen()) {
            machineLink.open(connection);
        }
        return connection;
    }

    /**
     * True when the location permission that reaching the machine's own network needs is granted; otherwise asks
     * for it and tells the callback the answer.
     */
    public boolean checkPermissions(PermissionCallback callback) {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        permissionCallback = callback;
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_MACHINE_PERMISSIONS);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_MACHINE_PERMISSIONS && permissionCallback != null) {
            PermissionCallback callback = permissionCallback;
            permissionCallback = null;
            callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Reads the machine's data over its link as the check that starts an operation; the listener hears how it goes. */
    public boolean startOperation(String vehicleKey, DialogHelper.StateListener listener) {
        return machineLink.sendCommand(vehicleKey, 0, Connection.COMMAND_READ, (byte) 0, null, getConnection(), listener);
    }

    /** Sends a setting to the machine; the listener hears its progress and outcome. */
    public boolean transferSetting(String vehicleKey, DialogBuilder.Dialog dialog, DialogHelper.StateListener listener) {
        return machineLink.sendCommand(vehicleKey, 0, dialog.command, (byte) 0, dialog.data, getConnection(), listener);
    }

    /** Sends a setting to a machine with a DCU; the listener hears whether it went through. */
    public boolean sendMachineSetting(String vehicleKey, DialogBuilder.Dialog dialog, DialogHelper.ToggleListener listener) {
        return machineLink.upload(vehicleKey, 0, dialog.command, (byte) 0, dialog.data, getConnection(), listener);
    }

    /** Shows a progress bar of max steps for a machine operation (see setOperationProgress). */
    public void showOperationProgress(int titleRes, int messageRes, int max) {
        showProgressDialog(titleRes, messageRes, ProgressDialog.STYLE_HORIZONTAL).setMax(max);
    }

    /** Shows a progress spinner while a setting goes to the machine. */
    public void showProgress(int titleRes, int messageRes) {
        showProgressDialog(titleRes, messageRes, ProgressDialog.STYLE_SPINNER);
    }

    private ProgressDialog showProgressDialog(int titleRes, int messageRes, int style) {
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(titleRes);
        progressDialog.setMessage(getString(messageRes));
        progressDialog.setProgressStyle(style);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Sets how far the machine operation on show has got (of the max given to showOperationProgress). */
    public void setOperationProgress(int value) {
        if (progressDialog != null) {
            progressDialog.setProgress(value);
        }
    }

    /** Shows a dialog of string resources whose buttons call the listeners; the second only when its text is given (0 for none). */
    public void showConfirmDialog(int titleRes, int messageRes, int positiveRes, View.OnClickListener listener,
            int negativeRes, View.OnClickListener negativeListener) {
        show(new AlertDialog.Builder(this).setTitle(titleRes).setMessage(messageRes), positiveRes, clickOn(listener),
                negativeRes, clickOn(negativeListener));
    }

    private static DialogInterface.OnClickListener clickOn(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}
