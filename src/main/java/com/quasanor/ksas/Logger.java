/*
 * Writes leveled log lines to dated files in app storage on background threads, and packs those
 * files into zip archives that are uploaded and then kept for a limited number of days. Each
 * public log method may mirror to logcat, then hands level, pid, tid, tag and message to a
 * LogTask, whose background run calls writeEntry once for the level's own file and, except for
 * debug, once more for the common file. initialize must run first, since it sets the context, the
 * three directories and the date formats that writeEntry, the zip methods and cleanOldLogs read.
 * The volatile flushing flag is shared between LogTask and uploadPending, so an upload waits while
 * entries are being written. Files move from logDirectory into pendingDirectory when zipped, and
 * from there into archiveDirectory once the server takes them.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Logger {
    /**
     * Levels travel to LogTask as decimal strings in the first parameter slot and are parsed back.
     * writeEntry falls to its default branch for any other number, writing a bare tab as the level
     * mark and no file suffix.
     */
    public static final int LEVEL_ERROR = 1;

    public static final int LEVEL_INFO = 3;

    public static final int LEVEL_WARN = 2;

    public static final int LEVEL_DEBUG = 4;

    /**
     * Four name parts for LogFileFilter patterns. zipLogFiles joins the first logFileCount of
     * them, or all four in debug mode, while zipAndArchive always joins entries 0 and 3.
     */
    private static final String[] logFilePrefixes = {StringDecoder2.replace("", 1085),
            StringDecoder2.replace("", -49),
            StringDecoder2.replace("", 527),
            StringDecoder2.replace("", -17)};

    /**
     * Set by configure. uploadPending resets it after a successful zip, so it widens only the next
     * archive.
     */
    private static boolean debugMode = false;

    private static String archiveDirectory = null;

    /**
     * Stays null until initialize runs, and writeEntry returns without writing while it is null.
     */
    private static Context appContext = null;

    private static SimpleDateFormat archiveNameFormat = null;

    /**
     * Its output starts every log file name and is also parsed with Integer.parseInt in
     * cleanOldLogs, so its pattern has to yield digits only.
     */
    private static SimpleDateFormat fileNameFormat = null;

    /**
     * Root for all logs. initialize builds pendingDirectory and archiveDirectory by appending to
     * this path, so both directories sit beneath it.
     */
    private static String logDirectory = null;

    private static String pendingDirectory = null;

    /**
     * Default is 3. cleanOldLogs keeps files whose name date is on or after today minus this many
     * days, so 3 keeps today plus the three days before.
     */
    private static int retentionDays = 3;

    private static SimpleDateFormat timeFormat = null;

    private static SimpleDateFormat dateFormat = null;

    private static boolean logcatEnabled = false;

    /**
     * Bounds an index into the four-entry logFilePrefixes array in zipLogFiles, so only values up
     * to four fit. Values 0 and 1 both select prefix 0 alone.
     */
    private static int logFileCount = 4;

    /**
     * Set true by LogTask while it writes, and polled by uploadPending every 100 ms.
     */
    private static volatile boolean flushing = false;

    /**
     * Stores the debug flag before starting the listener task. The listener may be null, as
     * LogTask's own call passes null.
     */
    public static void configure(LogStateListener listener,
                                 boolean debug) {
        debugMode = debug;
        uploadPendingAsync(listener);
    }

    /**
     * The five-slot array (level, pid, tid, tag, message) is read by position in
     * LogTask.sendEntries. Exceptions from starting the task are swallowed, so a log call never
     * throws one to its caller.
     */
    public static void logError(String tag, String message) {
        try {
            if (logcatEnabled)
                Log.e(tag, message);
            (new LogTask()).execute(new String[]{String.valueOf(LEVEL_ERROR), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, message});
        } catch (Exception exception) {
        }
    }

    /**
     * Zips the files matched by prefixes 0 and 3 into one archive named from user role, device id
     * and the current time, then moves the log directory's files into pendingDirectory. Returns 0
     * after the move, -5 when nothing matched (the empty archive is deleted), and -1 when anything
     * outside the per-file handling throws.
     */
    private static int zipAndArchive() {
        ZipOutputStream zipOutputStream = null;
        InputStream inputStream = null;
        File[] logFiles = null;
        int i = -1;
        try {
            Calendar calendar = Calendar.getInstance();
            // The archive is created inside logDirectory, the directory that moveCurrentLogs later
            // moves into pendingDirectory.
            String archiveName = new StringBuilder(String.valueOf(logDirectory)).append(File.separator).append(AppPreferences.readUserRole()).append("").append(DeviceInfo.getDeviceId()).append("").append(archiveNameFormat.format(calendar.getTime())).append(StringDecoder.lastIndexOf(94, "")).append(StringDecoder.lastIndexOf(5, "")).toString();
            zipOutputStream = new ZipOutputStream(new FileOutputStream(archiveName));
            zipOutputStream.setMethod(ZipOutputStream.DEFLATED);
            // If the directory cannot be listed, listFiles gives null and the length check throws
            // into the outer catch, so the method returns -1.
            logFiles = (new File(logDirectory)).listFiles(new LogFileFilter(new StringBuilder(String.valueOf(logFilePrefixes[0])).append("").append(logFilePrefixes[3]).toString()));
            if (logFiles.length > 0) {
                int j = logFiles.length;
                for (int k = 0; k < j; k++) {
                    File file = logFiles[k];
                    try {
                        zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                        byte[] arrayOfByte = new byte[1024];
                        FileInputStream fileInputStream = new FileInputStream(file.getAbsoluteFile());
                        inputStream = fileInputStream;
                        int l;
                        while ((l = fileInputStream.read(arrayOfByte)) != -1) {
                            zipOutputStream.write(arrayOfByte, 0, l);
                            zipOutputStream.flush();
                        }
                        zipOutputStream.closeEntry();
                        // A source file is deleted only after its entry is fully copied and
                        // closed, so a file that failed partway stays on disk for the next run.
                        FileHelper.delete(file);
                    } catch (Exception exception) {
                        // Closing the entry after a failure lets the next putNextEntry start
                        // cleanly.
                        zipOutputStream.closeEntry();
                    } finally {
                        if (null != inputStream)
                            inputStream.close();
                    }
                }
                moveCurrentLogs();
                i = 0;
            } else {
                (new File(archiveName)).delete();
                i = -5;
            }
        } catch (Exception exception) {
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException iOException) {
                }
            }
            if (null != zipOutputStream) {
                try {
                    zipOutputStream.close();
                } catch (IOException iOException) {
                }
            }
        }
        return i;
    }

    /**
     * Builds one tab-separated line of time, date, pid and tid, level mark, tag and message, and
     * appends it to a file named from today's date plus a level suffix. With commonFile true the
     * suffix stays empty, so an error goes both to its own error-suffixed file and to the
     * date-only file, which debug lines also use.
     */
    private static void writeEntry(int level, String pid, String tid, String tag, String message, boolean commonFile) {
        if (appContext == null)
            return;
        String fileSuffix = "";
        Calendar instance = Calendar.getInstance();
        // The same timestamp is used in the entry and in a new file's header, so both show the
        // same moment.
        String timestamp = timeFormat.format(instance.getTime()) + "\t" + dateFormat.format(instance.getTime());
        String entryHeader = timestamp + "\t" + pid + "" + tid + "\t";
        // The suffix depends on level only for the per-level write. Debug reuses the same mark
        // call as info and always writes to the common file.
        switch (level) {
            case LEVEL_ERROR:
                entryHeader = entryHeader + StringDecoder2.replace("", 47);
                if (!commonFile)
                    fileSuffix = StringDecoder2.replace("", 140);
                break;
            case LEVEL_WARN:
                entryHeader = entryHeader + StringDecoder2.replace("", 1485);
                if (!commonFile)
                    fileSuffix = StringDecoder2.replace("", -15);
                break;
            case LEVEL_INFO:
                entryHeader = entryHeader + StringDecoder2.replace("", 6);
                if (!commonFile)
                    fileSuffix = StringDecoder2.replace("", 1265);
                break;
            case LEVEL_DEBUG:
                entryHeader = entryHeader + StringDecoder2.replace("", 6);
                fileSuffix = "";
                break;
            default:
                entryHeader = entryHeader + "\t";
                break;
        }
        String entryContent = entryHeader + tag + "\t" + message + "\n";
        File outputFile = new File(logDirectory);
        // The directory is created on the first write, so logging works before any zip or move has
        // run.
        if (!outputFile.exists()) {
            outputFile.setReadable(true, true);
            outputFile.setWritable(true, true);
            outputFile.mkdirs();
        }
        String logFileName = fileNameFormat.format(instance.getTime()) + fileSuffix + StringDecoder2.replace("", 5);
        File logFile = new File(outputFile.getAbsoluteFile() + File.separator + logFileName);
        logFile.setReadable(true, true);
        logFile.setWritable(true, true);
        FileOutputStream fileOutputStream = null;

        // A new log file starts with a header describing the app and device
        if (!logFile.exists()) {
            try {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                String fileHeader = appContext.getApplicationInfo().packageName + StringDecoder2.replace("", 455) + packageInfo.versionName + StringDecoder2.replace("", 81) + DeviceInfo.getDeviceId() + StringDecoder2.replace("", 165) + Build.MODEL + StringDecoder2.replace("", 3) + Build.VERSION.RELEASE + StringDecoder2.replace("", 6) + timestamp + StringDecoder2.replace("", 5);
                fileOutputStream = new FileOutputStream(logFile.getAbsoluteFile());
                fileOutputStream.write(fileHeader.getBytes());
                fileOutputStream.flush();
            } catch (IOException iOException) {
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            } finally {
                if (null != fileOutputStream) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException iOException) {
                    }
                }
            }
        }
        try {
            // Append mode keeps the header and earlier lines. Each entry opens and closes the
            // file, so no handle is held between writes.
            fileOutputStream = new FileOutputStream(logFile.getAbsoluteFile(), true);
            fileOutputStream.write(entryContent.getBytes());
            fileOutputStream.flush();
        } catch (IOException iOException) {

        } finally {
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException iOException) {
                }
            }
        }
    }

    /**
     * Logged at error level, so besides writing the summary and one line per stack frame, LogTask
     * also triggers zipAndArchive and an upload. A null throwable throws inside the try and is
     * silently dropped.
     */
    public static void logException(String tag, Throwable throwable) {
        try {
            if (logcatEnabled)
                Log.e(tag, throwable.getMessage(), throwable);
            (new LogTask(throwable.getStackTrace())).execute(new String[]{String.valueOf(LEVEL_ERROR), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, throwable.getMessage() + "" + throwable.getCause() + "" + String.valueOf(throwable.getClass())});
        } catch (Exception exception) {
        }
    }

    /**
     * Like zipAndArchive, but the filter covers prefix 0 plus prefixes 1 to levelCount-1, and the
     * archive path is also logged through logDebug, which queues its own LogTask. Return codes are
     * the same: 0 after moving, -5 when nothing matched, -1 on failure.
     */
    private static int zipLogFiles() {
        ZipOutputStream zipOutputStream = null;
        InputStream inputStream = null;
        File[] arrayOfFile = null;
        int i = -1;
        try {
            Calendar calendar = Calendar.getInstance();
            String archiveName = new StringBuilder(String.valueOf(logDirectory)).append(File.separator).append(AppPreferences.readUserRole()).append("").append(DeviceInfo.getDeviceId()).append("").append(archiveNameFormat.format(calendar.getTime())).append(StringDecoder.lastIndexOf(-10, "")).append(StringDecoder.lastIndexOf(3, "")).toString();
            logDebug(StringDecoder.lastIndexOf(-6, ""), StringDecoder.lastIndexOf(6, "") + archiveName);
            zipOutputStream = new ZipOutputStream(new FileOutputStream(archiveName));
            zipOutputStream.setMethod(ZipOutputStream.DEFLATED);
            File logDir = new File(logDirectory);
            StringBuilder filterPattern = new StringBuilder(logFilePrefixes[0]);
            int levelCount = logFileCount;
            // Debug mode archives the files of all levels
            if (debugMode)
                levelCount = 4;
            // Example: logFileCount 2 with debug off joins prefixes 0 and 1, while debug on joins
            // all four.
            for (int k = 1; k < levelCount; k++) {
                filterPattern.append("");
                filterPattern.append(logFilePrefixes[k]);
            }
            arrayOfFile = logDir.listFiles(new LogFileFilter(filterPattern.toString()));
            if (arrayOfFile.length > 0) {
                int j = arrayOfFile.length;
                for (int k = 0; k < j; k++) {
                    File file = arrayOfFile[k];
                    try {
                        zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                        byte[] arrayOfByte = new byte[1024];
                        FileInputStream fileInputStream = new FileInputStream(file.getAbsoluteFile());
                        inputStream = fileInputStream;
                        int l;
                        while ((l = fileInputStream.read(arrayOfByte)) != -1) {
                            zipOutputStream.write(arrayOfByte, 0, l);
                            zipOutputStream.flush();
                        }
                        zipOutputStream.closeEntry();
                        FileHelper.delete(file);
                    } catch (Exception exception) {
                    } finally {
                        if (null != inputStream)
                            inputStream.close();
                        zipOutputStream.closeEntry();
                    }
                }
                moveCurrentLogs();
                i = 0;
            } else {
                (new File(archiveName)).delete();
                i = -5;
            }
        } catch (Exception exception) {
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException iOException) {
                }
            }
            if (null != zipOutputStream) {
                try {
                    zipOutputStream.close();
                } catch (IOException iOException) {
                }
            }
        }
        return i;
    }

    public static synchronized int getLogFileCount() {
        return logFileCount;
    }

    /**
     * Debug lines go only to the date-only file, because LogTask skips the second write for
     * LEVEL_DEBUG.
     */
    public static void logDebug(String tag, String message) {
        if (logcatEnabled)
            Log.d(tag, message);
        try {
            (new LogTask()).execute(new String[]{String.valueOf(LEVEL_DEBUG), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, message});
        } catch (Exception exception) {
        }
    }

    /**
     * Zips current logs, then uploads each pending file with the current session entry. A result
     * of 0 moves the file to archiveDirectory, -2 moves it too but counts as a failure, and any
     * other result leaves it pending for a later try. Returns true only if at least one upload
     * succeeded and none failed. Example: results 0, 0, -2 move all three files but return false.
     */
    public static boolean uploadPending() {
        try {
            // Wait until pending entries have been written
            while (flushing) {
                Thread.sleep(100L);
                if (!flushing)
                    break;
            }
            // A zip result of -5 (no current log files) also ends the call with false, before any
            // pending file is tried.
            if (zipLogFiles() != 0)
                return false;
            debugMode = false;
            // listFiles gives null when pendingDirectory does not exist, which leads to the false
            // return below.
            File[] f = new File(pendingDirectory).listFiles(new LogFileFilter());
            if (null != f && MachineKeys.isUploadEnabled()) {
                final File uploadDir = new File(archiveDirectory);
                int i = f.length;
                boolean uploaded = false;
                boolean failed = false;
                for (int j = 0; j < i; j++) {
                    final File logFile = f[j];
                    if (!logFile.exists())
                        continue;
                    int k = WebApiClient.uploadLogFile(logFile.getAbsolutePath(), AuthClient.getInstance().getSessionEntry());
                    if (k == 0) {
                        moveFiles(logFile, uploadDir);
                        uploaded = true;
                    } else if (k == -2) {
                        logDebug(StringDecoder2.replace("", 66), StringDecoder2.replace("", 4));
                        moveFiles(logFile, uploadDir);
                        failed = true;
                    } else {
                        logDebug(StringDecoder2.replace("", -2), StringDecoder2.replace("", 70));
                        failed = true;
                    }
                }
                return uploaded && !failed;
            } else {
                return false;
            }

        } catch (Exception ex) {
            // Logging the failure queues two more LogTasks, for the summary and the stack frames.
            logWarningWithTrace(StringDecoder2.replace("", -14), ex);
            return false;
        }

    }

    /**
     * Negative values are ignored. Zero is accepted and makes every file dated before today
     * eligible for deletion.
     */
    public static synchronized void setRetentionDays(int days) {
        if (days > -1)
            retentionDays = days;
    }

    /**
     * Runs cleanOldLogs over the log directory and the archive directory with different masks. The
     * mask chooses both which files are listed and where their date is read.
     */
    public static void rotateLogs() {
        cleanOldLogs(logDirectory, StringDecoder.lastIndexOf(3, ""));
        cleanOldLogs(archiveDirectory, StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O, ""));
    }

    /**
     * Queues two warn-level tasks: a summary line, then an empty message followed by one tab-led
     * line per stack frame. AsyncTask.execute runs tasks one at a time on its default serial
     * executor, so the summary is written first.
     */
    public static void logWarningWithTrace(String tag, Throwable throwable) {
        try {
            if (logcatEnabled)
                Log.w(tag, throwable);
            (new LogTask()).execute(new String[]{String.valueOf(LEVEL_WARN), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, throwable.getMessage() + "" + throwable.getCause() + "" + String.valueOf(throwable.getClass())});
            (new LogTask(throwable.getStackTrace())).execute(new String[]{String.valueOf(LEVEL_WARN), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, ""});
        } catch (Exception exception) {
        }
    }

    /**
     * No range check is made here, so see logFileCount for the values that fit.
     */
    public static synchronized void setLogFileCount(int count) {
        logFileCount = count;
    }

    /**
     * Must run before any write, zip or cleanup, since those read the paths and formats set here.
     */
    public static synchronized void initialize(Context context) {
        appContext = context;
        logDirectory = new StringBuilder(String.valueOf(context.getFilesDir().getAbsolutePath())).append(StringDecoder2.replace("", 236)).toString();
        pendingDirectory = new StringBuilder(String.valueOf(logDirectory)).append(StringDecoder2.replace("", 100)).toString();
        archiveDirectory = new StringBuilder(String.valueOf(logDirectory)).append(StringDecoder2.replace("", 5)).toString();
        // All four formats use the locale current at this call, and a later locale change does not
        // reach them.
        Locale locale = appContext.getResources().getConfiguration().locale;
        fileNameFormat = new SimpleDateFormat(StringDecoder2.replace("", -38), locale);
        archiveNameFormat = new SimpleDateFormat(StringDecoder2.replace("", 3), locale);
        timeFormat = new SimpleDateFormat(StringDecoder2.replace("", 4), locale);
        dateFormat = new SimpleDateFormat(StringDecoder2.replace("", 6), locale);
    }

    public static void logWarning(String tag, String message) {
        try {
            if (logcatEnabled)
                Log.w(tag, message);
            (new LogTask()).execute(new String[]{String.valueOf(LEVEL_WARN), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, message});
        } catch (Exception exception) {
        }
    }

    /**
     * Writes the message at debug level and, only when a throwable is given, adds a warning
     * summary and its stack frames.
     */
    public static void log(Context context, String tag, String message, Throwable throwable) {
        logDebug(tag, message);
        if (throwable != null)
            logWarningWithTrace(tag, throwable);
    }

    /**
     * Only the message is written, at error level, which also triggers zipping and an upload
     * through LogTask.
     */
    public static void error(Context context, String tag, String message, Throwable throwable) {
        logError(tag, message);
    }

    /**
     * Message and detail are joined with a tab into one warning line, or the message stands alone
     * when detail is null.
     */
    public static void fault(Context context, String tag, String message, String detail) {
        logWarning(tag, detail == null ? message : message + "\t" + detail);
    }

    /**
     * The bytes are logged as hex text at debug level, and a null array passes on as a null
     * message.
     */
    public static void logBytes(Context context, String tag, byte[] data, Throwable throwable) {
        log(context, tag, data == null ? null : HexCodec.bytesToHex(data), throwable);
    }

    public static void logInfo(String tag, String message) {
        try {
            if (logcatEnabled)
                Log.i(tag, message);
            (new LogTask()).execute(new String[]{String.valueOf(LEVEL_INFO), String.valueOf(android.os.Process.myPid()), String.valueOf(android.os.Process.myTid()), tag, message});
        } catch (Exception exception) {
        }
    }

    /**
     * The cutoff is today minus retentionDays, formatted with fileNameFormat and parsed as an
     * integer. For each listed file, an eight-character date is read from its name and compared
     * numerically against it. Older files are deleted with FileHelper, falling back to a command
     * run through Runtime.exec if that throws.
     */
    private static void cleanOldLogs(String directory, String mask) {
        File[] arrayOfFile = (new File(directory)).listFiles(new LogFileFilter(mask));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -retentionDays);
        int i = Integer.parseInt(fileNameFormat.format(calendar.getTime()));
        if (null != arrayOfFile && arrayOfFile.length > 0) {
            int j = arrayOfFile.length;
            for (int k = 0; k < j; k++) {
                File file = arrayOfFile[k];
                logDebug(StringDecoder2.replace("", 46), StringDecoder2.replace("", 6) + file.getAbsolutePath());
                // Eight-character date taken from the file name
                String str;
                // Under this mask the date is read 15 characters before the position lastIndexOf
                // returns. Under any other mask it is the first eight characters, where writeEntry
                // puts the fileNameFormat date.
                if (mask.equals(StringDecoder2.replace("", 3))) {
                    int start = file.getName().lastIndexOf("") - 15;
                    str = file.getName().substring(start, start + 8);
                } else {
                    str = file.getName().substring(0, 8);
                }
                try {
                    // Files dated on or after the cutoff are kept.
                    if (Integer.parseInt(str) >= i)
                        continue;
                } catch (Exception exception) {
                    // A name whose date part is not a number is passed to a command run with its
                    // path, and FileHelper.delete is skipped for it.
                    try {
                        Runtime.getRuntime().exec(StringDecoder2.replace("", 6) + file.getAbsolutePath());
                    } catch (Exception ignored) {
                    }
                    continue;
                }
                try {
                    FileHelper.delete(file);
                } catch (Exception exception) {
                    try {
                        Runtime.getRuntime().exec(StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U) + file.getAbsolutePath());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Moves everything in logDirectory into pendingDirectory after a zip, so the next
     * uploadPending finds it there.
     */
    private static void moveCurrentLogs() {
        moveDirectory(logDirectory, pendingDirectory);
    }

    private static void moveDirectory(String sourcePath, String destPath) {
        moveFiles(new File(sourcePath), new File(destPath));
    }

    /**
     * A single file is renamed into the destination directory, while for a directory each listed
     * entry is renamed. Rename results are not checked, so a file that cannot be moved stays where
     * it was. The two debug lines queue LogTasks that write into logDirectory.
     */
    private static void moveFiles(File sourceFile, File destDirectory) {
        if (!destDirectory.exists()) {
            destDirectory.setReadable(true, true);
            destDirectory.setWritable(true, true);
            destDirectory.mkdirs();
        }
        logDebug(StringDecoder2.replace("", 209), StringDecoder2.replace("", -34) + sourceFile.getAbsolutePath());
        logDebug(StringDecoder2.replace("", 6), StringDecoder2.replace("", 4) + destDirectory.getAbsolutePath());
        if (sourceFile.isFile()) {
            sourceFile.renameTo(new File(destDirectory.getAbsoluteFile() + File.separator + sourceFile.getName()));
        } else {
            LogFileFilter anyFileFilter = new LogFileFilter();
            File[] f = sourceFile.listFiles(anyFileFilter);
            if (null != f) {
                int i = f.length;
                for (int j = 0; j < i; j++) {
                    File file = f[j];
                    file.renameTo(new File(destDirectory.getAbsoluteFile() + File.separator + file.getName()));
                }
            }
        }
    }

    /**
     * Starts a NotifyListenerTask with the given listener. LogTask passes null here when it asks
     * for an upload after an error.
     */
    private static void uploadPendingAsync(LogStateListener listener) {
        new NotifyListenerTask(listener).execute();
    }

    public static interface LogStateListener {
        void onStateChanged(boolean uploaded);
    }

    /**
     * Takes the five positional parameters (level, pid, tid, tag, message). When built with stack
     * frames, it appends those frames to the message before writing.
     */
    private static class LogTask extends AsyncTask<String, Integer, Integer> {
        StackTraceElement[] stackTrace = null;

        private LogTask() {
        }

        private LogTask(StackTraceElement[] stackTrace) {
            this.stackTrace = stackTrace;
        }

        /**
         * Writes the entry to its level file and, unless it is debug, to the common file. For
         * errors it then zips the matching files and starts an upload. Exceptions are swallowed,
         * and finally always clears flushing.
         */
        protected Integer sendEntries(String params[]) {
            Logger.flushing = true;
            try {
                String stack = params[4];
                if (stackTrace == null) {
                    Logger.writeEntry(Integer.valueOf(params[0]).intValue(), params[1], params[2], params[3], stack, false);
                    if (Integer.valueOf(params[0]).intValue() != LEVEL_DEBUG)
                        Logger.writeEntry(Integer.valueOf(params[0]).intValue(), params[1], params[2], params[3], stack, true);
                } else {
                    // Each frame adds a tab-led line with its class, method, file and line number,
                    // appended to the message text.
                    for (StackTraceElement element : stackTrace)
                        stack += "\t" + element.getClassName() + element.getMethodName() + "" + element.getFileName() + "" + element.getLineNumber() + StringDecoder2.replace("", 5);
                    Logger.writeEntry(Integer.valueOf(params[0]).intValue(), params[1], params[2], params[3], stack, false);
                    if (Integer.valueOf(params[0]).intValue() != LEVEL_DEBUG) {
                        Logger.writeEntry(Integer.valueOf(params[0]).intValue(), params[1], params[2], params[3], stack, true);
                    }
                }
                // Cleared before archiving so the flag covers only the writes, letting
                // uploadPending proceed while the zip runs.
                Logger.flushing = false;
                // Errors are archived right away
                if (Integer.valueOf(params[0]).intValue() == LEVEL_ERROR) {
                    zipAndArchive();
                    Logger.uploadPendingAsync(null);
                }
            } catch (Exception exception) {
            } finally {
                flushing = false;
            }
            return null;
        }

        /**
         * Runs sendEntries on AsyncTask's background thread, and the result is always null.
         */
        protected Integer doInBackground(String... params) {
            return sendEntries(params);
        }
    }
}
