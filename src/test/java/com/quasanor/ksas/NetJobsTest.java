/*
 * Runs KsasSyncUtil and ImageAccessorImpl calls directly, plus the download menu entry once,
 * against FarmServer. The server is started before each test and stopped after it. Results land in
 * the app's database, read through InnerDatabaseUtil, and in FarmServer.data() tables, which the
 * tests read back to check what was sent and stored. storedDraft and pngFile build the draft and
 * image file the upload tests send.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.InnerDatabaseHelper;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsImage;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachines;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachinesData;
import com.quasanor.ksas.farming.data.database.tabledata.Image;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;

import farmserver.FarmServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The network jobs run from the app's own entry points against the farm server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {

    private Context context;
    private InnerDatabaseUtil db;

    @Before
    public void setUp() throws Exception {
        FarmServer.start();
        context = RuntimeEnvironment.getApplication();
        db = InnerDatabaseUtil.getInstance(context);
        // The token is set after the server starts, so each call below goes out as the "session-1"
        // session.
        AuthClient.getInstance().setToken("session-1");
    }

    @After
    public void tearDown() {
        FarmServer.stop();
    }

    @Test
    public void mastersAreDownloadedStoredAndThenSkippedWhileCurrent() throws Exception {
        // masters that could not be stored are downloaded again on the next call
        JSONObject field = FarmServer.data().rows("agri_fields").get(0);
        // A non-numeric latitude on the server's first field makes the download impossible to
        // store, so insertMasters2 gives false.
        field.put("latitude", "north");
        assertFalse(KsasSyncUtil.insertMasters2(context, KsasSyncUtil.downloadMasters2(context, true)));
        // The latitude is restored so the next download stores cleanly.
        field.put("latitude", 36.1);

        String body = KsasSyncUtil.downloadMasters2(context, false);
        assertTrue(KsasSyncUtil.insertMasters2(context, body));
        // Two agri fields are expected once the store succeeds.
        assertEquals(2, db.getAgriFields(true).size());
        // After a successful store, the same call with true gives "download_skip" instead of a
        // body, whereas after the failed store it downloaded again.
        assertEquals("download_skip", KsasSyncUtil.downloadMasters2(context, true));

        assertTrue(KsasSyncUtil.insertWorkerMasters(context, KsasSyncUtil.fetchWorkerMasters()));
    }

    @Test
    public void pastReportsAreStoredWithTheirImages() throws Exception {
        assertTrue(KsasSyncUtil.insertBaseReports2(context, KsasSyncUtil.fetchAllWorkersBaseReports(context)));
        assertNotNull(db.getBaseReport("100", true));
        assertNull(db.getBaseReport("101", true));
        assertTrue(KsasSyncUtil.downloadBaseReportImages2(context, "100"));
    }

    @Test
    public void imageSyncKeepsTheFoldersOfImagesOtherWorkOrdersAndReportsUse() throws Exception {
        assertTrue(KsasSyncUtil.insertWorkOrders(context, KsasSyncUtil.fetchWorkOrders(context)));
        assertTrue(KsasSyncUtil.insertBaseReports2(context, KsasSyncUtil.fetchAllWorkersBaseReports(context)));
        // cached folders: 501 of work order O1, 502 of report 100, 900 of nothing stored
        File pictures = MediaFileHelper.getStorageFile(context, "picture");
        for (String id : new String[]{"501", "502", "900"}) {
            // mkdirs must return true, so none of these folders existed before the test.
            assertTrue(new File(pictures, id).mkdirs());
        }

        // Downloading report 100's images removes folder 900, which nothing stored uses, and keeps
        // folder 501 of work order O1.
        assertTrue(KsasSyncUtil.downloadBaseReportImages2(context, "100"));
        assertTrue(new File(pictures, "501").isDirectory());
        assertFalse(new File(pictures, "900").exists());
        // The cleanup of unused work order images then keeps both 502, used by report 100, and
        // 501.
        KsasSyncUtil.cleanUnusedWorkOrderImages(context);
        assertTrue(new File(pictures, "502").isDirectory());
        assertTrue(new File(pictures, "501").isDirectory());
    }

    @Test
    public void dailyReportGoesUpWithItsImageAndComesBackAsPastReport() throws Exception {
        // The draft has no past report id, so it is sent as a new report, with one image row
        // pointing at the file from pngFile.
        DraftReport draft = storedDraft(null, pngFile());
        // One stored image row gives one uploaded id, which is then passed to sendDraftReport.
        List<String> imageIds = KsasSyncUtil.uploadDraftReportImages(draft, 0, context);
        assertEquals(1, imageIds.size());

        assertEquals(0, KsasSyncUtil.sendDraftReport(draft, imageIds, 0, context));
        List<JSONObject> reports = FarmServer.data().rows("BaseReport");
        // The newest BaseReport row is taken as the one just sent; "Weeding" is the text
        // storedDraft gives every draft.
        JSONObject sent = reports.get(reports.size() - 1);
        assertEquals("Weeding", sent.getString("comment"));
        List<JSONObject> images = FarmServer.data().rows("BaseReportImage");
        // The last BaseReportImage row links the report to the uploaded image id.
        assertEquals(imageIds.get(0), images.get(images.size() - 1).getString("image_id"));
        // The draft now records the server's report id as its past report, and that report is
        // stored locally as well.
        assertEquals(sent.getString("id"), db.getDraftReport(draft.getId()).getPastReportId());
        assertNotNull(db.getBaseReport(sent.getString("id"), true));
    }

    @Test
    public void editOfAReportTheServerNoLongerHoldsGivesMinusTwo() throws Exception {
        DraftReport draft = storedDraft("999", null);
        // Past report id "999" is not on the server; with 1 instead of 0 as the third argument,
        // the send returns -2.
        assertEquals(-2, KsasSyncUtil.sendDraftReport(draft, Collections.<String>emptyList(), 1, context));
    }

    @Test
    public void planReservationIsRefusedTheSecondTime() throws Exception {
        DraftReport draft = storedDraft("100", null);
        // Two reservations for the same draft: 0 the first time and -1 the second.
        assertEquals(0, KsasSyncUtil.downloadPlanReserve(0, draft, null, null));
        assertEquals(-1, KsasSyncUtil.downloadPlanReserve(0, draft, null, null));
        // The form with 1, no draft and report id "100" is expected to succeed on its own.
        assertEquals(0, KsasSyncUtil.downloadPlanReserve(1, null, "100", false));
    }

    @Test
    public void heldMachinesContainersAndOneTimePassword() throws Exception {
        // The raw response is both prepared by KsasSyncUtil and parsed again here to get the
        // machine list.
        String held = KsasSyncUtil.fetchHeldMachines();
        assertTrue(KsasSyncUtil.prepareHeldMachines(held));
        // The "data" object is read with JsonHash and turned back into a string for
        // HeldMachinesData.
        List<HeldMachines> machines = HeldMachinesData.get(JsonHash.fromString(held).getJsonHashOrNull("data").toString())
                .getHeldMachines();
        DraftReport draft = storedDraft("100", null);
        Worker worker = new Worker();

        // Only machine 0 on field F1 is accepted; the single row counted below shows the two
        // refused calls stored nothing.
        assertEquals(0, KsasSyncUtil.sendReceivingContainer(draft, worker, machines.get(0), "F1", context));
        // no crop plan on F2 (E001), no stone weight on the second machine (E002)
        assertEquals(-1, KsasSyncUtil.sendReceivingContainer(draft, worker, machines.get(0), "F2", context));
        assertEquals(-1, KsasSyncUtil.sendReceivingContainer(draft, worker, machines.get(1), "F1", context));
        assertEquals(1, FarmServer.data().rows("receiving_containers").size());

        String pass = KsasSyncUtil.fetchOnetimePassword();
        // 0 from getOnetimePassErrorMessage means the response carries no error.
        assertEquals(0, KsasSyncUtil.getOnetimePassErrorMessage(pass));
        // The password returned must equal the one FarmServer recorded in one_time_passwords.
        assertEquals(FarmServer.data().rows("one_time_passwords").get(0).getString("one_time_password"),
                new JSONObject(pass).getJSONObject("data").getString("one_time_password"));
    }

    @Test
    public void imageUploadDownloadAndThumbnail() throws Exception {
        // The upload answers HTTP 200 with a body whose data.image_id is an int, which becomes the
        // id string of a new Image.
        ApiResponse response = new ImageAccessorImpl().uploadImage(pngFile().getPath(), AuthClient.getInstance().getSessionEntry());
        assertEquals(200, response.getStatusCode());
        Image image = new Image(String.valueOf(new JSONObject(response.getBody()).getJSONObject("data").getInt("image_id")));

        // downloadImage fills in the Image's mime type from the response; image/jpeg is expected
        // for the uploaded file.
        new ImageAccessorImpl().downloadImage(image, context, AuthClient.getInstance().getSessionEntry());
        assertEquals("image/jpeg", image.getMimeType());
        Image seeded = new Image("501");
        // Image 501 is seeded on the server, and its thumbnail is expected to come back as
        // image/png.
        new ImageAccessorImpl().loadThumbnail(seeded, context, AuthClient.getInstance().getSessionEntry());
        assertEquals("image/png", seeded.getMimeType());

        // a 404 is no image: nothing is taken from it
        Image missing = new Image("4040");
        new ImageAccessorImpl().downloadImage(missing, context, AuthClient.getInstance().getSessionEntry());
        assertNull(missing.getMimeType());
    }

    @Test
    public void aRequestAfterLogoutGets401AndClearsTheToken() throws Exception {
        AuthClient.getInstance().resetSession();
        AuthClient.getInstance().setToken("session-1");
        // The request is expected to get a 401, so fetchHeldMachines returns null and the token is
        // cleared to "".
        assertNull(KsasSyncUtil.fetchHeldMachines());
        assertEquals("", AuthClient.getInstance().getToken());
    }

    @Test
    public void downloadMenuEntryRunsTheDownloadsAndShowsTheResult() throws Exception {
        // no session token: the hidden preference keys would have the start-up read it as a flag
        AuthClient.getInstance().setToken(null);
        // setup() takes the activity through its whole start-up before the menu click starts the
        // downloads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_download));
        // Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper, until the
        // result dialog appears.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String done = context.getString(R.string.download_ok);
        // The result text fills download_result with download_ok three times.
        assertEquals(context.getString(R.string.download_result, done, done, done),
                shadowOf(dialog).getMessage().toString());
        // One work order is expected in the database afterwards.
        assertEquals(1, db.getWorkOrders(true, null).size());
    }

    /**
     * Stores a "Weeding" draft with the given past report id, null for a new report. When image is
     * non-null, it also stores one DraftReportsImage row with local id "L1" and that file's path.
     * The draft is returned as read back by id through InnerDatabaseUtil, not as the instance
     * created here.
     */
    private DraftReport storedDraft(String pastReportId, File image) throws Exception {
        InnerDatabaseHelper helper = new InnerDatabaseHelper(context);
        Dao<DraftReport, Object> drafts = DaoManager.createDao(helper.getConnectionSource(), DraftReport.class);
        DraftReport draft = new DraftReport("2026-06-20", "0", "Weeding", DraftReport.APP_TYPE_ANDROID_F, "0");
        draft.setPastReportId(pastReportId);
        drafts.create(draft);
        if (image != null) {
            DraftReportsImage row = new DraftReportsImage();
            row.setDraftReport(draft);
            row.setLocalId("L1");
            row.setImagePath(image.getPath());
            DaoManager.createDao(helper.getConnectionSource(), DraftReportsImage.class).create(row);
        }
        return db.getDraftReport(draft.getId());
    }

    private File pngFile() throws Exception {
        // The file is rewritten in the cache directory on each call.
        File file = new File(context.getCacheDir(), "photo.png");
        JSONObject seed;
        // The bytes come from the first entry of the "images" array in FarmServer's seed resource,
        // Base64-decoded with flags 0 (Base64.DEFAULT).
        try (InputStream in = getClass().getResourceAsStream(FarmServer.SEED)) {
            seed = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(android.util.Base64.decode(seed.getJSONArray("images").getJSONObject(0).getString("data"), 0));
        }
        return file;
    }
}
