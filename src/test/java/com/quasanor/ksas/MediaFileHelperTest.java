/*
 * Checks where MediaFileHelper places image and storage files under the app's external files
 * directory, and how it reads file extensions.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.tabledata.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MediaFileHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void imageFileLiesInItsOwnDirectoryUnderStorage() {
        Image image = new Image("img-1");
        image.setMimeType("jpg");

        // Passing true also creates the image's directory, which the isDirectory check below
        // confirms.
        File file = MediaFileHelper.getImageFile(context, image, true);

        File storage = context.getExternalFilesDir(null);
        // The file's parent is a directory named after the image id "img-1", directly under
        // getExternalFilesDir(null).
        assertEquals(new File(storage, "img-1").getAbsolutePath(), file.getParentFile().getAbsolutePath());
        assertTrue(file.getParentFile().isDirectory());
        assertEquals(new File(storage, "picture"), MediaFileHelper.getStorageFile(context, "picture"));
    }

    @Test
    public void extensionIsTheTextAfterTheLastDot() {
        assertEquals("jpg", MediaFileHelper.getFileExtension(new File("a.b.jpg")));
        // A name with no dot, and the files directory, give null rather than an empty string.
        assertNull(MediaFileHelper.getFileExtension(new File("noextension")));
        assertNull(MediaFileHelper.getFileExtension(context.getFilesDir()));
    }
}
