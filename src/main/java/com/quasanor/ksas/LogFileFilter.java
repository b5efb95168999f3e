package com.quasanor.ksas;

import java.io.File;
import java.io.FileFilter;

// Accepts the plain files whose names contain the mask; without a mask every plain file.
public class LogFileFilter implements FileFilter {
    private final String mask;

    public LogFileFilter(String mask) {
        this.mask = mask;
    }

    public LogFileFilter() {
        this("");
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().contains(mask);
    }
}
