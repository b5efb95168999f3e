/*
 * Checks how PageCacheStore turns cached rows into binary blobs and writes them to a file.
 * fillCache writes two records and three pages into CacheDatabase before each test. Pages are
 * matched to records by worker id, so record 7 with worker "worker" gets two pages and record 8
 * gets none. The expected bytes are traced from these rows: a 32-byte little-endian header per
 * record, then one entry per page, and a 30-byte file header before the blobs.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageCacheStoreTest {
    /**
     * Twenty days after the epoch, in milliseconds. The blob header is expected to hold 20 at
     * offset 16, the same count also passed to KeyGenerator.
     */
    private static final long DATE = 20L * 24 * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void fillCache() {
        SQLiteDatabase db = new CacheDatabase(context).getWritableDatabase();
        db.insert("records", null, record(7, "site", "worker", "10.0.0.1"));
        // An empty name and a null worker and address; readRecords is expected to turn the null
        // worker into "".
        db.insert("records", null, record(8, "", null, null));
        db.insert("pages", null, page("worker", 1, new byte[]{9, 9, 9}, 0x55, 0x0102, 3));
        db.insert("pages", null, page("worker", 2, null, 0x66, 5, 4));
        // The "other" page matches no record's worker id, so it appears in no blob.
        db.insert("pages", null, page("other", 3, null, 0, 0, 0));
        db.close();
    }

    private static ContentValues record(long id, String name, String workerId, String address) {
        ContentValues values = new ContentValues();
        values.put("record_id", id);
        values.put("name", name);
        values.put("worker_id", workerId);
        values.put("date", DATE);
        values.put("address", address);
        return values;
    }

    private static ContentValues page(String workerId, int key, byte[] blob, int hash, int status, int type) {
        // Page rows reuse record 7's columns and then add the page fields.
        ContentValues values = record(7, "site", workerId, "10.0.0.1");
        values.put("page_key", key);
        values.put("blob", blob);
        values.put("hash", hash);
        values.put("status", status);
        values.put("type", type);
        return values;
    }

    @Test
    public void recordsAreBuiltWrittenAndReadBack() throws Exception {
        PageCacheStore store = new PageCacheStore(context, "cache-name");
        List<CacheRecord> records = store.readRecords();
        // Only rows of the records table count; pages are not records.
        assertEquals(2, records.size());
        CacheRecord record = records.get(0);
        assertEquals(7L, record.getId());
        assertEquals("worker", record.getWorkerId());
        assertEquals("10.0.0.1", record.getAddress());

        List<byte[]> blobs = store.buildRecords(record);
        assertEquals(1, blobs.size());
        byte[] blob = blobs.get(0);
        // 32 header bytes, then page 1 as 5 bytes plus its 3-byte blob, then page 2 as 5 bytes
        // with no blob: 45 in all.
        assertEquals(32 + (5 + 3) + 5, blob.length);
        ByteBuffer header = ByteBuffer.wrap(blob).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(7L, header.getLong(0));
        // Bytes 8 to 12 are the first four bytes of KeyGenerator.generate("site", 20), from the
        // record's name and the day count.
        assertArrayEquals(Arrays.copyOf(KeyGenerator.generate("site", 20), 4), Arrays.copyOfRange(blob, 8, 12));
        assertEquals(20, header.getInt(16));
        assertEquals("10.0.0.1", new String(blob, 20, 8, "US-ASCII"));
        // Page 1 is key 1, type 3, status 0x0102 as little-endian 2, 1, hash 0x55, then the blob
        // 9, 9, 9.
        assertArrayEquals(new byte[]{1, 3, 2, 1, 0x55, 9, 9, 9}, Arrays.copyOfRange(blob, 32, 40));
        // Page 2 follows the same layout: key 2, type 4, status 5 as 5, 0, hash 0x66, and no blob
        // bytes.
        assertArrayEquals(new byte[]{2, 4, 5, 0, 0x66}, Arrays.copyOfRange(blob, 40, 45));

        assertTrue(store.writeRecords(blobs, "pages.bin"));
        byte[] file = FileStore.readBytesFrom(context, "pages.bin", 0);
        // The file is a 20-byte key, 8 further bytes, a 2-byte record count, then the blobs: 30 +
        // 45 = 75 bytes.
        assertEquals(20 + 8 + 2 + blob.length, file.length);
        // The key is generated from the store's name "cache-name" with length 20.
        assertArrayEquals(KeyGenerator.generate("cache-name", 20), Arrays.copyOf(file, 20));
        assertEquals(1, ByteBuffer.wrap(file, 28, 2).order(ByteOrder.LITTLE_ENDIAN).getShort());
        assertArrayEquals(blob, Arrays.copyOfRange(file, 30, file.length));
    }

    @Test
    public void recordsWithoutPagesGiveNothingToWrite() throws Exception {
        PageCacheStore store = new PageCacheStore(context, "cache-name");
        CacheRecord empty = store.readRecords().get(1);
        assertEquals("", empty.getName());
        assertEquals("", empty.getWorkerId());

        List<byte[]> blobs = store.buildRecords(empty);

        // With no pages, a record builds no blob, and writeRecords then returns false and leaves
        // the file at length 0.
        assertTrue(blobs.isEmpty());
        assertFalse(store.writeRecords(blobs, "pages.bin"));
        assertEquals(0L, FileStore.fileLength(context, "pages.bin"));
    }
}
