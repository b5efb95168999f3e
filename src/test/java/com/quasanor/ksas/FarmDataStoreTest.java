/*
 * Feeds the JSON resources through KsasSyncUtil's import methods into the app's database and
 * checks the stored rows through InnerDatabaseUtil queries. The checks cover filters by user,
 * last-update lookups, and how a new import treats existing drafts and image links. read and data
 * supply the raw files with or without their outer envelope, and EditDraftReportTest reuses read.
 * draft stores DraftReport rows directly with ORMLite. The last test runs the MasterDataAll and
 * WorkOrdersData codecs straight from JSON text and back.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.j256.ormlite.dao.DaoManager;
import com.quasanor.ksas.farming.data.database.InnerDatabaseHelper;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.*;

import net.vvakame.util.jsonpullparser.JsonFormatException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Downloads stored and read back through the app's own database, and the codecs they go through.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDataStoreTest {

    private Context context;
    private InnerDatabaseUtil db;

    /**
     * Reads a resource under /data/ whole: the \A delimiter matches only at the start of input, so
     * next returns the entire stream as one UTF-8 token. A missing resource gives a null stream,
     * which the Scanner constructor rejects with NullPointerException, and an empty file makes
     * next throw NoSuchElementException.
     */
    static String read(String name) {
        InputStream in = FarmDataStoreTest.class.getResourceAsStream("/data/" + name);
        try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.next();
        }
    }

    /**
     * Strips the envelope and returns only the text of the data object, the form the codec get
     * methods are given further down.
     */
    static String data(String name) throws Exception {
        return new org.json.JSONObject(read(name)).getJSONObject("data").toString();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = InnerDatabaseUtil.getInstance(context);
        // The device user id is set before every test, so queries that depend on the current user
        // see u1.
        DeviceInfo.setUserId("u1");
    }

    @Test
    public void mastersAreStoredAndReadBack() throws Exception {
        assertTrue(KsasSyncUtil.insertMasters2(context, read("masters.json")));

        List<AgriField> fields = db.getAgriFields(true);
        assertEquals(3, fields.size());
        assertEquals("North", fields.get(0).getFieldName());
        assertEquals(139.25, fields.get(0).getLongitude(), 0);
        // Only one field belongs to u1, with id 11. With a null user, the first field returned is
        // 13.
        assertEquals(1, db.getAgriFields("u1").size());
        assertEquals("11", db.getAgriFields("u1").get(0).getId());
        assertEquals("13", db.getAgriFields((String) null).get(0).getId());
        assertEquals("Koshihikari", db.getCropDetails("4", "41").get(0).getItem());
        assertEquals("M-9", db.getVehicleKey("VK-1").getManufactureModelCode());
        assertEquals("T1", db.getRiceTransplanterConfig("M-9").getTransmissionFormat());
        // The pair T1 and "3" has an interval of 18. The pair T1 and "4" has none and yields null.
        assertEquals("18", db.getPlantAmountInterval("T1", "3"));
        assertNull(db.getPlantAmountInterval("T1", "4"));
        assertEquals("41", db.getLoggingInWorker().getId());
        // Machines were downloaded, so their last update time is known. The masters hold no work
        // items, so that lookup stays null.
        assertTrue(db.getMachineLastUpdatedAt() != null && db.getWorkItemLastUpdatedAt() == null);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2024-04-02 10:00:00.000"),
                db.getAgriFieldLastUpdatedAt());
    }

    @Test
    public void workOrdersAreStoredWithTheirRows() throws Exception {
        KsasSyncUtil.insertMasters2(context, read("masters.json"));
        assertTrue(KsasSyncUtil.insertWorkOrders(context, read("work_orders.json")));

        // An empty filter returns both orders, while "1" narrows the result to one.
        List<WorkOrder> all = db.getWorkOrders(true, "");
        assertEquals(2, all.size());
        WorkOrder order = db.getWorkOrders(true, "1").get(0);
        assertEquals("North", order.getAgriField().getFieldName());
        assertEquals("VK-1", order.getMachines().iterator().next().getMachine().getVehicleKey());
        assertEquals("img-1", order.getImages().iterator().next().getImageId());
        // only the first order has the logged-in worker on it
        assertEquals(1, db.getWorkOrders(false, null).size());
        assertEquals("101", db.getWorkOrders(false, null).get(0).getId());
        // With true, the latest update over all orders is order 102. With false, restricted to the
        // logged-in worker as above, it is 101.
        assertEquals("102", db.getWorkOrderMaxUpdateadAt(true).getId());
        assertEquals("101", db.getWorkOrderMaxUpdateadAt(false).getId());
    }

    @Test
    public void downloadedImageLinkSurvivesTheNextDownload() throws Exception {
        // An image row from the download is linked to a locally stored Image. Importing the same
        // file again must keep that link and its path.
        KsasSyncUtil.insertWorkOrders(context, read("work_orders.json"));
        WorkOrdersImage row = db.getWorkOrders(true, "1").get(0).getImages().iterator().next();
        Image image = new Image("img-1");
        image.setImagePath("picture/img-1/image.jpg");
        db.putImage(image);
        row.setImage(image);
        db.putWorkOrdersImage(row);

        KsasSyncUtil.insertWorkOrders(context, read("work_orders.json"));
        row = db.getWorkOrders(true, "1").get(0).getImages().iterator().next();
        assertEquals("picture/img-1/image.jpg", row.getImage().getImagePath());
    }

    @Test
    public void baseReportsReplaceStaleDrafts() throws Exception {
        KsasSyncUtil.insertMasters2(context, read("masters.json"));
        // Three drafts: one linked to report 501, which the download contains, one linked to 999,
        // which it does not, and one with no link.
        DraftReport kept = draft("501");
        DraftReport stale = draft("999");
        DraftReport unlinked = draft(null);

        assertTrue(KsasSyncUtil.insertBaseReports2(context, read("base_reports.json")));

        assertNotNull(db.getDraftReport(kept.getId()));
        assertNull(db.getDraftReport(stale.getId()));
        assertNotNull(db.getDraftReport(unlinked.getId()));
        BaseReport report = db.getBaseReport("501", false);
        assertEquals(2, report.getImages().size());
        assertEquals("Koshihikari", db.getCropDetailIdFromViewCheckItem("4", "Koshihikari").get(0).getItem());
        assertEquals("501", db.getBaseReportMaxUpdateadAt(true).getId());
    }

    @Test
    public void sentReportIsStoredAndLinkedToItsDraft() throws Exception {
        KsasSyncUtil.insertMasters2(context, read("masters.json"));
        DraftReport sent = draft(null);

        // A result of 0 means the sent report 801 was stored and its id written into the draft.
        // Both are checked below, on the draft and through getBaseReportId.
        assertEquals(0, KsasSyncUtil.insertDraftReportByBaseReport(sent, read("base_report_sent.json"), context));

        DraftReport stored = db.getDraftReport(sent.getId());
        assertEquals("801", stored.getPastReportId());
        assertEquals("801", db.getBaseReportId(sent.getId()));
        assertEquals("12", db.getBaseReport("801", true).getAgriFieldsProjects().iterator().next().getAgriField().getId());
        // no base report in the answer: nothing is linked
        assertEquals(-1, KsasSyncUtil.insertDraftReportByBaseReport(sent, "{\"data\":{\"BaseReport\":null}}", context));
    }

    @Test
    public void userFieldsLoadInTheBackground() throws Exception {
        KsasSyncUtil.insertMasters2(context, read("masters.json"));
        final List<Object> results = new ArrayList<>();
        // The listener records either the result or the exception, so the polling loop below ends
        // on either outcome.
        new AgriFieldLoader(context, new BaseLoader.Listener() {
            @Override
            public void onComplete(BaseLoader loader, Object result) {
                results.add(result);
            }

            @Override
            public void onError(BaseLoader loader, Exception e) {
                results.add(e);
            }
        }).execute();
        // Up to 200 rounds of 10 ms, about two seconds, running main-looper tasks each time so the
        // loader's callback can run.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loader yields a list holding only u1's field, 11. An exception in results would fail
        // the cast here.
        assertEquals(1, ((List<?>) results.get(0)).size());
        assertEquals("11", ((AgriField) ((List<?>) results.get(0)).get(0)).getId());
    }

    @Test
    public void codecsRejectBadPayloadsAndKeepLists() throws Exception {
        // A data value that is an array, or a payload with no data at all, makes the import return
        // false rather than throw.
        assertFalse(KsasSyncUtil.insertMasters2(context, "{\"data\":[]}"));
        assertFalse(KsasSyncUtil.insertWorkOrders(context, "{\"status\":\"OK\"}"));
        try {
            MasterDataAll.get("{\"agri_fields\":{\"id\":1}}");
            throw new AssertionError("an object where a list belongs must fail");
        } catch (JsonFormatException expected) {
            // expected
        }
        try {
            WorkOrdersData.get("{\"WorkOrders\":[{\"id\" 1}]}");
            throw new AssertionError("malformed JSON must fail");
        } catch (JsonFormatException expected) {
            // expected
        }

        // Round trip: the inner payload is decoded, encoded back to JSON and decoded again. Values
        // survive, and a list that was null stays null.
        MasterDataAll masters = MasterDataAll.get(data("masters.json"));
        assertNull(masters.getWorkItems());
        StringWriter out = new StringWriter();
        MasterDataAll.encodeNullToNull(out, masters);
        MasterDataAll again = MasterDataAll.get(out.toString());
        assertEquals("41", again.getCropDetails().get(0).getCropDetailId());
        assertEquals("18", again.getSendSeedings().get(0).getCropSeedingInterval());
        assertEquals("11", again.getAgriFields().get(0).getId());

        WorkOrdersData orders = WorkOrdersData.get(data("work_orders.json"));
        out = new StringWriter();
        WorkOrdersData.encodeNullToNull(out, orders);
        WorkOrdersData ordersAgain = WorkOrdersData.get(out.toString());
        assertEquals("31", ordersAgain.getWorkOrdersMachines().get(0).getMachine().getId());
        assertEquals(2, ordersAgain.getWorkOrders().size());
        assertNull(ordersAgain.getWorkOrdersImplements());
    }

    /**
     * Stores a DraftReport with fixed values through its own ORMLite DAO. When an id is given, the
     * draft is first linked to a BaseReport parsed from JSON that holds only that id.
     */
    private DraftReport draft(String baseReportId) throws Exception {
        DraftReport draft = new DraftReport("2024-05-10", "0", null, DraftReport.APP_TYPE_ANDROID_F, "1");
        if (baseReportId != null) {
            BaseReport baseReport = BaseReport.get(net.vvakame.util.jsonpullparser.JsonPullParser
                    .newParser("{\"id\":\"" + baseReportId + "\"}"), null);
            draft.setBaseReport(baseReport);
        }
        DaoManager.createDao(new InnerDatabaseHelper(context).getConnectionSource(), DraftReport.class).create(draft);
        return draft;
    }
}
