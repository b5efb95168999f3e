/*
 * Checks FileStore's byte files in the app's files directory: appending a chosen count of bytes,
 * reading from an offset in chunks of at most 8192 bytes, file length, deletion, and the cleanup
 * of old files.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appendedBytesAreReadBackFromTheirOffset() throws Exception {
        // The count argument limits what is appended: only 1, 2 and 3 of the four bytes are
        // written, then 5 and 6, giving five bytes.
        FileStore.appendBytes(context, "data.bin", new byte[]{1, 2, 3, 4}, 3);
        FileStore.appendBytes(context, "data.bin", new byte[]{5, 6}, 2);

        assertEquals(5L, FileStore.fileLength(context, "data.bin"));
        assertArrayEquals(new byte[]{1, 2, 3, 5, 6}, FileStore.readBytesFrom(context, "data.bin", 0));
        assertArrayEquals(new byte[]{5, 6}, FileStore.readBytesFrom(context, "data.bin", 3));
        // Reading at an offset equal to the length returns null, not an empty array.
        assertNull(FileStore.readBytesFrom(context, "data.bin", 5));

        FileStore.deleteFile(context, "data.bin");
        // A deleted file reports length 0 rather than failing.
        assertEquals(0L, FileStore.fileLength(context, "data.bin"));
    }

    @Test
    public void longFilesAreReadInChunksOf8KiB() throws Exception {
        byte[] data = new byte[10000];
        Arrays.fill(data, (byte) 7);
        FileStore.appendBytes(context, "long.bin", data, data.length);

        assertEquals(8192, FileStore.readBytesFrom(context, "long.bin", 0).length);
        // Reading 10000 bytes from 0 gives one 8192-byte chunk; reading from 8192 gives the
        // remaining 1808 bytes.
        assertEquals(10000 - 8192, FileStore.readBytesFrom(context, "long.bin", 8192).length);
    }

    @Test(expected = FileNotFoundException.class)
    public void readingAMissingFileFails() throws Exception {
        FileStore.readBytesFrom(context, "missing.bin", 0);
    }

    @Test
    public void oldFilesAreCleanedFromTheFilesDirectory() throws Exception {
        FileStore.appendBytes(context, "old.bin", new byte[]{1}, 1);
        assertTrue(new File(FileStore.filePath(context, "old.bin")).exists());

        // A file written moments before is still removed by the cleanup.
        FileStore.deleteOldFiles(context);

        assertEquals(0L, FileStore.fileLength(context, "old.bin"));
    }
}
