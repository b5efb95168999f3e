/*
 * Exercises EditDraftReport against a database that setUp fills with masters, work orders and past
 * reports. Each test fills an EditDraftReport from one source: a stored past report, a work order,
 * or a draft read back from the database. It then checks which fields and child rows are carried
 * over, linked or left out, and how later calls such as setCombineSettings, backupCopy and
 * copyData change the result.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.quasanor.ksas.farming.data.database.InnerDatabaseHelper;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The draft editing model built from a past report, a work order and another draft.
 */
@RunWith(RobolectricTestRunner.class)
public class EditDraftReportTest {

    private Context context;
    private InnerDatabaseUtil db;

    /**
     * The imports run in this order every time: masters, then work orders, then past reports, all
     * read as JSON by FarmDataStoreTest.read. The device user id is set before any of them.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        db = InnerDatabaseUtil.getInstance(context);
        DeviceInfo.setUserId("u1");
        KsasSyncUtil.insertMasters2(context, FarmDataStoreTest.read("masters.json"));
        KsasSyncUtil.insertWorkOrders(context, FarmDataStoreTest.read("work_orders.json"));
        KsasSyncUtil.insertBaseReports2(context, FarmDataStoreTest.read("base_reports.json"));
    }

    @Test
    public void pastReportBecomesAnEditableDraft() throws Exception {
        BaseReport report = db.getBaseReport("501", true);
        // AppSession.getInstance supplies the EditDraftReport used here. Filling it also sets
        // AppSession's current field, as the later getCurrentField check shows.
        EditDraftReport edit = AppSession.getInstance();
        edit.copyDataEdit(report);

        DraftReport draft = edit.getDraftReport();
        assertSame(report, draft.getBaseReport());
        assertEquals("1", draft.getWorkState());
        assertEquals("North", draft.getAgriField().getFieldName());
        assertEquals("North", AppSession.getCurrentField().getFieldName());
        DraftReportsMachine machine = edit.getEditDraftReportsMachine();
        // Machine values such as total time and falling size come over from the past report
        // unchanged when it is edited.
        assertEquals("240", machine.getTotalTime());
        assertEquals("3", machine.getFallingSize());
        assertEquals(2, edit.getEditDraftReportsChecmical().size());
        assertEquals("x", edit.getEditDraftReportsAdditionalItem().get(0).getValue());

        // a reaper takes the field's straw settings and the project's crop
        edit.setCombineSettings(draft.getAgriField(), draft.getProject());
        assertEquals("2", machine.getReaperStrawTreatType());
        assertEquals("4", machine.getReaperCropType());
        assertEquals("41", machine.getReaperCropDetailType());
        // With null for the project, the crop type becomes "0".
        edit.setCombineSettings(draft.getAgriField(), null);
        assertEquals("0", machine.getReaperCropType());

        // a plain copy leaves the falling data and the report link behind
        edit.copyData(report, false);
        assertNull(edit.getEditDraftReportsMachine().getFallingDown());
        assertNull(edit.getDraftReport().getBaseReport());

        // backup keeps only the chemical rows with no spray type
        EditDraftReport backup = edit.backupCopy();
        assertEquals(1, backup.getEditDraftReportsChecmical().size());
        assertNull(backup.getEditDraftReportsChecmical().get(0).getChemicalSprayType());
        // The work item is kept through the backup, compared by equals with the edited draft's
        // value.
        assertEquals(draft.getWorkItem(), backup.getDraftReport().getWorkItem());
    }

    @Test
    public void reportImagesAreCopiedInIdOrder() throws Exception {
        // Gives each image row of report 501 a file named after its image id, holding that id as
        // its bytes, so the contents of a copy show which row it came from.
        BaseReport report = db.getBaseReport("501", true);
        File root = context.getFilesDir();
        for (BaseReportsImage row : report.getImages()) {
            Image image = new Image(row.getImageId());
            image.setImagePath(row.getImageId() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(new File(root, image.getImagePath()))) {
                out.write(row.getImageId().getBytes());
            }
            db.putImage(image);
            row.setImage(image);
            db.putBaseReportsImage(row);
        }
        // Reloaded so the rows carry the Image links just stored before the copy reads them.
        report = db.getBaseReport("501", true);
        EditDraftReport edit = new EditDraftReport();
        edit.copyDataEdit(report);
        // The path passed is the files directory ending in a separator, the same place the source
        // files were written.
        edit.copyDataEditImages(context, report, root.getAbsolutePath() + File.separator);

        List<DraftReportsImage> images = edit.getDraftReportsImage();
        assertEquals(2, images.size());
        // image 551 comes first although the report lists 552 first
        assertEquals("img-3", new String(java.nio.file.Files.readAllBytes(new File(images.get(0).getImagePath()).toPath())));
        // The second copy's name carries _2, its place in the copied list counted from one.
        assertTrue(images.get(1).getImagePath().endsWith("_2.jpg"));
    }

    @Test
    public void workOrderAndStoredDraftAreCopied() throws Exception {
        EditDraftReport edit = new EditDraftReport();
        // Filters work orders by "1", and the first match is copied into a fresh draft that keeps
        // a reference to the order itself.
        WorkOrder order = db.getWorkOrders(true, "1").get(0);
        edit.copyData(order);
        assertSame(order, edit.getDraftReport().getWorkOrder());
        assertEquals("31", edit.getEditDraftReportsMachine().getMachine().getId());
        assertEquals("20", edit.getEditDraftReportsFertilizer().get(0).getAmount());

        // store the draft with its rows, as the app reads drafts back
        ConnectionSource source = new InnerDatabaseHelper(context).getConnectionSource();
        DraftReport draft = edit.getDraftReport();
        // A WorkPlan holding only id 9 is built by parsing a one-element JSON array, then attached
        // to the draft before the draft is stored.
        draft.setWorkPlan(WorkPlan.getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser("[{\"id\":\"9\"}]"), null).get(0));
        DaoManager.createDao(source, DraftReport.class).create(draft);
        DraftReportsMachine machine = edit.getEditDraftReportsMachine();
        machine.setStartTime("09:00");
        machine.setFallingDown("1");
        DaoManager.createDao(source, DraftReportsMachine.class).create(machine);
        DaoManager.createDao(source, DraftReportsFertilizer.class).create(edit.getEditDraftReportsFertilizer().get(0));
        // Reading back through the app's own query returns the draft with its machine and
        // fertilizer collections filled.
        DraftReport stored = db.getDraftReport(draft.getId());

        EditDraftReport copy = new EditDraftReport();
        copy.copyDataEdit(stored);
        assertEquals(stored, copy.getDraftReport());
        assertEquals("9", copy.getDraftReport().getWorkPlan().getId());
        assertEquals("09:00", copy.getEditDraftReportsMachine().getStartTime());
        assertEquals("1", copy.getEditDraftReportsMachine().getFallingDown());
        // Fertilizer rows are copied into new objects, not shared with the stored draft.
        assertNotSame(stored.getFertilizers().iterator().next(), copy.getEditDraftReportsFertilizer().get(0));

        // copyData on a stored draft drops the falling-down value that copyDataEdit kept.
        copy.copyData(stored);
        assertNull(copy.getEditDraftReportsMachine().getFallingDown());

        copy.setData(stored);
        // setData keeps the stored machine row's id, so the edited machine maps back onto that
        // row.
        assertEquals(stored.getMachines().iterator().next().getId(), copy.getEditDraftReportsMachine().getId());
    }
}
