package com.quasanor.ksas;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * File copies and deletions of the app's picture files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies a file into the app's pictures directory under the new name.
     *
     * @return the copy's URI
     * @throws UncheckedIOException when the file cannot be read or written
     */
    public static Uri copyFile(Context context, Uri src, String newName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, newName);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            InputStream in = context.getContentResolver().openInputStream(src);
            if (in == null) {
                throw new IOException("cannot open " + src);
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(dest);
    }

    /**
     * Deletes a file, or a directory with everything in it.
     *
     * @return true when nothing is left
     */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
