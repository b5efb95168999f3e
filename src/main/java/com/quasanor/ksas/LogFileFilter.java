package com.quasanor.ksas;

import java.io.File;
import java.io.FileFilter;

// Accepts the log files with content whose names contain the mask; without a mask every such file. Like
// LogWriter, which leaves no empty log behind, it passes over empty files.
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
        return file.isFile() && file.length() > 0 && file.getName().contains(mask);
    }
}
