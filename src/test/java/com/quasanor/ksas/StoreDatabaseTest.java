/*
 * Runs the app's SQLite helpers under Robolectric. It covers RecordIndex's explicit transaction
 * with commit and rollback, and CacheDatabase declining to open while this thread holds its
 * transaction. It also covers RecordStore and KeyStore refusing writes outside a transaction, and
 * RecordStore lookups given a null or empty key. countKeys reads the entries table directly to see
 * what each transaction left behind.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int countKeys(RecordIndex index, String key) {
        SQLiteDatabase db = index.getReadableDatabase();
        // Reads the stored state straight from the entries table, apart from RecordIndex's own
        // reads; the test calls it only after both transactions have finished.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM entries WHERE key = ?", new String[]{key});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    @Test
    public void transactionIsCommittedOrRolledBack() {
        RecordIndex index = new RecordIndex(context);

        assertTrue(index.beginTransaction());
        // A second begin while one is open returns false, so transactions do not nest.
        assertFalse(index.beginTransaction());
        assertTrue(index.buildIndexEntry("kept"));
        assertTrue(index.finishTransaction(true));

        assertTrue(index.beginTransaction());
        assertTrue(index.buildIndexEntry("dropped"));
        // Finishing with false rolls the work back, yet still returns true because a transaction
        // was open.
        assertTrue(index.finishTransaction(false));

        assertFalse(index.isTransactionOpen());
        // With no transaction open, finishing returns false.
        assertFalse(index.finishTransaction(true));
        assertEquals(1, countKeys(index, "kept"));
        assertEquals(0, countKeys(index, "dropped"));
    }

    @Test
    public void openingGivesUpWhileThisThreadHoldsTheDatabase() {
        CacheDatabase cache = new CacheDatabase(context);
        assertTrue(cache.beginTransaction());

        // While this thread's transaction is open, the open gives null instead of waiting or
        // throwing; it works again once the transaction is finished.
        assertNull(cache.getReadableDatabase());

        assertTrue(cache.finishTransaction(true));
        assertNotNull(cache.getReadableDatabase());
    }

    @Test
    public void writesOutsideATransactionAreRefused() {
        RecordStore store = new RecordStore(context);
        // beginTransaction was never called, so each write returns false.
        assertFalse(store.saveKeyValue("key", "value"));
        assertFalse(store.removeById("1"));
        assertFalse(store.updateRecord(1, "column"));
        assertFalse(store.updateRecord("first", "second", 0L, 1L));
        assertFalse(new KeyStore(context).insertRecord("1", null, "key"));
    }

    @Test
    public void lookupsWithoutBothKeysReturnNothing() {
        RecordStore store = new RecordStore(context);
        assertNull(store.queryColumn(null, "code"));
        assertNull(store.lookupValue("field", ""));
        assertEquals(-1, store.queryIntColumn("", "code"));
        assertFalse(store.findRecord("table", null));
        assertFalse(store.loadRecord(null, "code"));
        assertNull(store.loadBlob("user", "password", 4));
    }
}
