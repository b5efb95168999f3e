/*
 * Runs the app's machine work from its real entry points, against a StandInMachine on the app's
 * configured machine port and against FarmServer for report uploads. Each test builds MainActivity
 * first, because the machine's port is read from the activity's resources. Each test then either
 * sends a draft report through PageCache or ends a session from the session screen. The work
 * finishes off the main thread and posts back, so the tests wait with await, which alternates
 * short sleeps with idling the main looper. The machine starts holding {1}, so its held bytes show
 * whether a setting was written.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.j256.ormlite.dao.DaoManager;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.InnerDatabaseHelper;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;
import com.quasanor.ksas.farming.data.database.tabledata.VehicleKey;
import com.quasanor.ksas.machine.StandInMachine;

import farmserver.FarmServer;

import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The machine jobs from their entry points: a report sent with its machine setting, and the machine session screen. */
@RunWith(RobolectricTestRunner.class)
public class MachineJobsTest {
    /**
     * Created in setUp and closed in tearDown, so each test gets a fresh machine that holds only
     * {1}.
     */
    private StandInMachine machine;
    private MainActivity activity;
    /**
     * The PageCache callbacks add "sent" or "error" here, one entry per finished send, and the
     * tests wait until the list is non-empty.
     */
    private final List<String> outcomes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).create().start().visible().get();
        // The port is R.integer.machine_port, read through the activity just built, so the
        // activity must exist before the machine.
        machine = new StandInMachine(activity.getResources().getInteger(R.integer.machine_port), new byte[]{1});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        machine.close();
        FarmServer.stop();
    }

    /**
     * Checks done up to 500 times, sleeping 20 ms and then running queued main-looper work each
     * round, so that callbacks posted from worker threads get delivered. After about 10 seconds
     * without success, the final assertTrue fails the test.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A transplanter without a DCU whose model is known, with a machine setting, on the draft being edited. */
    private DraftReportsMachine draftWithMachine() throws Exception {
        // FarmServer is started here rather than in setUp, so the session tests run without it.
        FarmServer.start();
        AuthClient.getInstance().setToken("session-1");
        InnerDatabaseHelper helper = new InnerDatabaseHelper(activity);
        // The stored key VK0000000001 is the one the Machine row below refers to and the one
        // pageCache passes to initLoader.
        VehicleKey key = VehicleKey.getList(JsonPullParser.newParser(
                "[{\"id\":\"K1\",\"vehicle_key\":\"VK0000000001\",\"manufacture_model_code\":\"RT8\"}]"), null).get(0);
        DaoManager.createDao(helper.getConnectionSource(), VehicleKey.class).create(key);
        Machine unit = Machine.getList(JsonPullParser.newParser(
                "[{\"id\":\"M9\",\"item\":\"Transplanter\",\"vehicle_key\":\"VK0000000001\",\"machine_setting\":true}]"), null).get(0);
        DraftReport draft = new DraftReport("2026-06-20", "0", "Planting", DraftReport.APP_TYPE_ANDROID_F, "0");
        DaoManager.createDao(helper.getConnectionSource(), DraftReport.class).create(draft);
        // The session gets the draft as read back from the database by its new id, not the
        // instance just created.
        AppSession.getInstance().setDraftReport(InnerDatabaseUtil.getInstance(activity).getDraftReport(draft.getId()));
        DraftReportsMachine reportMachine = new DraftReportsMachine();
        reportMachine.setMachine(unit);
        // This amount of 18 is what the send test later expects to find written into the machine.
        reportMachine.setTransmissionPlantAmount("18");
        return reportMachine;
    }

    private PageCache pageCache() {
        // Each callback only records its outcome; the assertions run on the test thread after
        // await.
        PageCache page = new PageCache(activity, new PageCache.OperationCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("sent");
            }

            @Override
            public void onError(Exception ex) {
                outcomes.add("error");
            }
        });
        page.initLoader("VK0000000001", null);
        return page;
    }

    @Test
    public void reportIsSentWithItsMachineSettingTransferred() throws Exception {
        DraftReportsMachine reportMachine = draftWithMachine();
        // The count is taken before sending, so the test checks for exactly one new BaseReport row
        // whatever the server already holds.
        int reports = FarmServer.data().rows("BaseReport").size();

        pageCache().sendReport(true, AppSession.getInstance().getDraftReport(), reportMachine, false, "kg");
        // The progress dialog is expected to be showing as soon as sendReport returns, before any
        // background work has finished.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        await(() -> !outcomes.isEmpty());

        assertEquals(List.of("sent"), outcomes);
        // The held bytes become ",,,,18" in UTF-8: the amount 18 from draftWithMachine as the
        // fifth comma-separated field, after four empty ones.
        assertArrayEquals(",,,,18".getBytes(StandardCharsets.UTF_8), machine.getHeld());
        assertEquals(reports + 1, FarmServer.data().rows("BaseReport").size());
    }

    @Test
    public void failedTransferLetsTheUserSendWithoutTheSetting() throws Exception {
        // MachineLinkTest shows this mode ending a command with state -1 and code -3; here that
        // failure should reach the user as a warning.
        machine.setMode(StandInMachine.Mode.WRONG_SERVICE);
        DraftReportsMachine reportMachine = draftWithMachine();

        pageCache().sendReport(true, AppSession.getInstance().getDraftReport(), reportMachine, false, "kg");
        // The progress dialog being replaced marks the end of the failed transfer.
        await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.w026), shadowOf(warning).getMessage().toString());
        // The positive button of the w026 warning goes on to send the report without the setting.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !outcomes.isEmpty());

        assertEquals(List.of("sent"), outcomes);
        // Still {1}, as set in setUp, so nothing was written to the machine.
        assertArrayEquals(new byte[]{1}, machine.getHeld());
    }

    /** Ends the session from the session screen's end button and waits until it shows that it ended. */
    private SessionFragment endSession() throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.menu_open_machine_session);
        shadowOf(Looper.getMainLooper()).idle();
        // The session screen is expected in R.id.main_container once the menu click has been run
        // through the looper.
        SessionFragment fragment = (SessionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The end button first asks for confirmation; the positive button of that dialog is what
        // ends the session.
        fragment.button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView status = fragment.status;
        // Waits, up to about 10 seconds, for the status text to read txt_machine_session_ended.
        await(() -> activity.getString(R.string.txt_machine_session_ended).equals(status.getText().toString()));
        return fragment;
    }

    @Test
    public void endingTheSessionReachesTheScreen() throws Exception {
        assertFalse(endSession().button.isEnabled());
    }

    @Test
    public void endingTheSessionMidReadTellsTheReadsListener() throws Exception {
        // SILENT keeps the machine from answering, so the read started below is still running when
        // the session is ended.
        machine.setMode(StandInMachine.Mode.SILENT);
        List<Boolean> read = new ArrayList<>();
        // startOperation returns true once the read has begun; the listener records each onReady
        // value.
        assertTrue(activity.startOperation("VK0000000001", MachineLinkTest.stateListener(read)));
        endSession();
        await(() -> !read.isEmpty());
        // Exactly one onReady, with false: ending the session cut off the read instead of letting
        // it complete.
        assertEquals(List.of(false), read);
    }
}
