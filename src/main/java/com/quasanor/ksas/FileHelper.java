package com.quasanor.ksas;

import java.io.File;
import java.io.IOException;

public class FileHelper {

    // Deletes the file; one that is still there afterwards is reported to the caller.
    public static void delete(File file) throws IOException {
        if (!file.delete() && file.exists()) {
            throw new IOException(file.getAbsolutePath());
        }
    }
}
