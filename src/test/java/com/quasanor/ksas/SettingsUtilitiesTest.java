/*
 * Runs the helpers behind the jobs under Robolectric. ConnectivityChecker and CropLabelUtil read
 * master data that KsasSyncUtil.insertMasters2 stores from MASTERS, and each such test asserts its
 * result before the insert, so the stored rows are what change it. HexCodec, DateFormatUtil and
 * KeyValue are checked on plain, empty, null and malformed inputs.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.tabledata.Machine;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;

import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The utilities the jobs rest on, each on its plain inputs and the branches it checks.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsUtilitiesTest {

    /**
     * The rows chain together: the machine's vehicle_key VK-1 finds the vehicle_keys row with
     * model M-9, and that model's rice_transplanter_configs row gives transmission_format T1. The
     * one crop_details row adds the item Koshihikari.
     */
    private static final String MASTERS = "{\"status\":\"OK\",\"data\":{"
            + "\"machines\":[{\"id\":\"31\",\"item\":\"Combine\",\"vehicle_key\":\"VK-1\"}],"
            + "\"vehicle_keys\":[{\"id\":\"71\",\"vehicle_key\":\"VK-1\",\"manufacture_model_code\":\"M-9\"}],"
            + "\"rice_transplanter_configs\":[{\"id\":\"81\",\"manufacture_model_code\":\"M-9\",\"transmission_format\":\"T1\"}],"
            + "\"crop_details\":[{\"id\":\"61\",\"crop_id\":\"4\",\"crop_detail_id\":\"41\",\"item\":\"Koshihikari\"}]}}";

    private final Context context = RuntimeEnvironment.getApplication();

    private static Machine machine(String vehicleKey) throws Exception {
        // Builds a Machine from a one-element JSON array that carries only an id and the given
        // vehicle_key.
        return Machine.getList(JsonPullParser.newParser("[{\"id\":\"1\",\"vehicle_key\":\"" + vehicleKey + "\"}]"), null).get(0);
    }

    @Test
    public void transmissionFormatComesFromTheStoredMachineModel() throws Exception {
        assertEquals("", ConnectivityChecker.getTransmissionFormat(machine("VK-1"), context));
        assertTrue(KsasSyncUtil.insertMasters2(context, MASTERS));

        assertEquals("T1", ConnectivityChecker.getTransmissionFormat(machine("VK-1"), context));
        // VK-2 has no vehicle_keys row, so the chain stops and the result is empty; a null machine
        // also gives an empty string rather than throwing.
        assertEquals("", ConnectivityChecker.getTransmissionFormat(machine("VK-2"), context));
        assertEquals("", ConnectivityChecker.getTransmissionFormat(null, context));
    }

    @Test
    public void workerIdsAndHexNumbers() throws Exception {
        List<Worker> workers = Worker.getList(JsonPullParser.newParser("[{\"id\":\"41\"},{\"id\":\"42\"}]"), null);
        assertTrue(ConnectivityChecker.containsWorkerId(workers, "42"));
        assertFalse(ConnectivityChecker.containsWorkerId(workers, "43"));
        assertFalse(ConnectivityChecker.containsWorkerId(Collections.<Worker>emptyList(), "41"));

        // The text is read in base 16: "1f" is 1 × 16 + 15 = 31, and empty text gives the default.
        assertEquals(Integer.valueOf(31), ConnectivityChecker.parseIntOrDefault("1f", 0));
        assertEquals(Integer.valueOf(-1), ConnectivityChecker.parseIntOrDefault("", -1));
    }

    @Test
    public void hexCodec() {
        // Each byte becomes two lowercase digits, and 0xff, which is -1 as a signed byte, still
        // gives ff.
        assertEquals("0aff", HexCodec.bytesToHex(new byte[] {0x0a, (byte) 0xff}));
        assertEquals("0aff", HexCodec.bytesToHex(HexCodec.hexToBytes("0aff")));
        // "7f" would fail a decimal parse, so true here shows that the check reads hexadecimal.
        assertTrue(HexCodec.isParsableLong("7f"));
        assertFalse(HexCodec.isParsableLong("xyz"));
    }

    @Test
    public void datesAndNumbers() {
        Calendar calendar = DateFormatUtil.toCalendar(DateFormatUtil.parseDate("2024-04-07 10:30", "yyyy-MM-dd HH:mm"));
        assertEquals(Calendar.SUNDAY, calendar.get(Calendar.DAY_OF_WEEK));
        assertEquals("2024/04/07", DateFormatUtil.formatDate(calendar.getTime(), "yyyy/MM/dd"));
        // The weekday name is compared with the string resource, so the test follows the
        // resource's locale.
        assertEquals(context.getString(R.string.txt_sunday), DateFormatUtil.getWeekdayName(context, calendar.get(Calendar.DAY_OF_WEEK)));
        // Null text, or text that does not match the pattern, gives null; a null date formats as
        // an empty string.
        assertNull(DateFormatUtil.parseDate(null, "yyyy"));
        assertNull(DateFormatUtil.parseDate("April", "yyyy-MM-dd"));
        assertEquals("", DateFormatUtil.formatDate(null, "yyyy"));

        assertEquals(12, DateFormatUtil.parseIntOrZero("12"));
        assertEquals(0, DateFormatUtil.parseIntOrZero(""));
        assertTrue(DateFormatUtil.isNullOrEmpty(null));
        assertTrue(DateFormatUtil.isNullOrEmpty(""));
        assertFalse(DateFormatUtil.isNullOrEmpty("a"));
    }

    @Test
    public void cropLabelsAppendTheStoredCropsToTheReaperCrops() throws Exception {
        String[] reaperCrops = context.getResources().getStringArray(R.array.ReaperCrops);
        assertEquals(reaperCrops.length, CropLabelUtil.getCropLabels(context).size());
        assertTrue(KsasSyncUtil.insertMasters2(context, MASTERS));

        ArrayList<String> labels = CropLabelUtil.getCropLabels(context);
        // One label is appended per stored crop_details row, after the array entries, which keep
        // their order. contains is used because the label may hold more than the item name.
        assertEquals(reaperCrops.length + 1, labels.size());
        assertEquals(reaperCrops[0], labels.get(0));
        assertTrue(labels.get(reaperCrops.length).contains("Koshihikari"));
    }

    @Test
    public void cropIndexesAndNames() {
        assertEquals("2", CropLabelUtil.getCropNameAt(context, 2));
        assertEquals("", CropLabelUtil.getCropNameAt(context, 4));
        assertEquals(3, CropLabelUtil.findCropIndex(context, "3", "Koshihikari"));
        assertEquals("", CropLabelUtil.getCropId2(context, 0, "Koshihikari"));
        // An empty name gives null, unlike the named call above, which gives an empty string.
        assertNull(CropLabelUtil.getCropId2(context, 0, ""));
    }

    @Test
    public void sessionCookieLeavesOutAnEmptyValue() {
        // A null value and an empty value build the same string, so an empty value is treated as
        // absent; otherwise the value ends the built string.
        assertEquals(new KeyValue("jsess", null).buildPrefixed(), new KeyValue("jsess", "").buildPrefixed());
        assertTrue(new KeyValue("jsess", "v1").buildPrefixed().endsWith("v1"));
    }
}
