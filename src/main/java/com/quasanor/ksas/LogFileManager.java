/*
 * Keeps dated log files under the app's private files directory and feeds log records to four
 * LogWriter threads, one file per thread. startWorkers creates the first log directory, reads the
 * worker count from LocationRegistry, and starts the threads; the sendToWorker methods then queue
 * records for a single thread, and stopWorkers stops and joins them all. migrateLogFiles moves
 * numbered files between the three named directories, stopping the writers first when it drains
 * the directory they write to and restarting them afterwards. Methods that touch the thread array
 * lock the instance, so sends, start, stop and migration never overlap.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Owns the writer threads and the directory layout; one instance is tied to one Context through a
 * weak reference.
 */
public class LogFileManager {
    /**
     * Directory indices into dirNames, and the only values migrateLogFiles accepts as source and
     * target. buildLogFileName takes a separate range, 1 to 4.
     */
    public static final int TYPE_FIRST      = 0;
    public static final int TYPE_SECOND     = 1;
    public static final int TYPE_THIRD      = 2;

    // directory names, indexed by TYPE_FIRST .. TYPE_THIRD
    private static final String[] dirNames;

    static {
        // Each directory name is the result of StringDecoder2.replace on a value picked by a
        // condition over a fresh key and a shared seed field. The array is filled once, when the
        // class loads.
        int key                  = StringDecoder2.replace();
        int seed                 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E;
        String first             = StringDecoder2.replace(((key * 5) % key != 0) && (seed + 283 == (seed + 55) << 2) ? StringDecoder.lastIndexOf(105, "") : "", 52);

        key                      = StringDecoder2.replace();
        seed                     = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X;
        String second            = StringDecoder2.replace(((key * 5) % key == 0) && (seed + 141 == (seed + 3) << 2) ? "" : StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.x, ""), 85);

        key                      = StringDecoder2.replace();
        String third             = StringDecoder2.replace(((key * 4) % key == 0) && ((0x306 & 0x7F) * 27) < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? "" : StringDecoder.lastIndexOf(70, ""), 1121);

        dirNames                 = new String[] {first, second, third};
    }

    /**
     * Starts at 4 and is replaced by the configured log level in startWorkers. The
     * sendToWorker0..3 and has* checks compare against it, so a level of 2 leaves workers 2 and 3
     * running but never fed through sendToWorker2 or sendToWorker3.
     */
    private int         workerCount     = 4;
    private String      subDir          = null;
    private LogWriter[] workers         = null;
    /**
     * Set by startWorkers and cleared by the first sendToWorker1 call after that, which uses it to
     * queue one header record ahead of the first entry. stopWorkers also clears it.
     */
    private boolean     running         = false;
    /**
     * Held weakly so the manager does not keep the Context alive. Every path that needs it checks
     * for null and degrades: an empty root path, the default date format, or an early return.
     */
    private WeakReference<Context> contextRef = null;

    public LogFileManager(Context context) {
        contextRef               = new WeakReference<>(context);
    }

    /**
     * Builds the root as the absolute files directory of the Context. When the Context is gone the
     * root starts empty, so the directory getters return paths relative to the process working
     * directory.
     */
    private final String getRootDir() {
        String root              = "";
        Context context          = null;

        if (contextRef != null) context = contextRef.get();
        if (context != null) root = context.getFilesDir().getAbsolutePath();

        int seed                 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X;

        // subDir, as normalised by setSubDir to begin with a separator, is appended only when the
        // comparison on the shared seed holds.
        if (subDir != null && seed + 533 == (seed + 101) << 2) root += subDir;

        return root;
    }

    /**
     * Returns true when the first directory exists or is created. mkdir creates a single level, so
     * this fails when the root itself is missing, and the failure is logged through Logger before
     * returning false.
     */
    private final boolean ensureRootDir() {
        File dir                 = new File(getFirstDir());
        boolean exists           = dir.exists();
        int seed                 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f;

        if (exists) return true;
        if (seed + 593 != (seed + 101) << 2) return true;

        // a directory that cannot be created is reported and the call fails
        if (dir.mkdir()) return true;

        int key                  = StringDecoder.lastIndexOf();
        String function          = StringDecoder.lastIndexOf(97, ((key * 5) % key != 0) && ((0x2E8 & 0x7F) * 28) >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C ? StringDecoder.lastIndexOf(100, "") : "");
        String text              = "" + dir.getAbsolutePath();

        key                      = StringDecoder.lastIndexOf();
        text                    += StringDecoder.lastIndexOf(6, ((key * 5) % key == 0) && ((0x3A3 & 0x7F) * 12) >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B ? "" : StringDecoder.lastIndexOf(77, ""));

        Logger.logError(function, text);
        return false;
    }

    /**
     * Appends one formatted line directly to a file, bypassing the worker threads. It is used
     * where the workers are stopped or not yet started. It gives up silently when the Context is
     * gone.
     */
    private final void appendErrorLog(String function, String errorText, Throwable e) {
        synchronized(this) {
            ErrorLogRecord entry  = new ErrorLogRecord(function, errorText, e);
            Context context       = null;

            // (0x196 & 0x7F) * 16 is 22 * 16 = 352, which is below 1999, so the Context is always
            // read when the reference exists.
            if (contextRef != null && ((0x196 & 0x7F) * 16) < 1999) context = contextRef.get();

            if (context == null) return;

            // (0x3f1 & 0x7F) * 57 is 113 * 57 = 6441, which is not below 800, so this never
            // returns.
            if (((0x3f1 & 0x7F) * 57) < 800) return;

            File file             = new File(getFirstDir());

            if (!file.exists()) {
                file.mkdir();
            }

            // Type 1 is the same argument startWorkers gives worker 0, so on the same day this
            // appends to that worker's file.
            String fileName       = buildLogFileName(TYPE_SECOND);

            FileOutputStream outputStream = null;

            try {
                String textLine   = LogWriter.formatLine(entry.toString()) + "\n";
                outputStream      = new FileOutputStream(fileName, true);

                outputStream.write(textLine.getBytes());
                outputStream.flush();
            } catch (IOException ee) {
            } finally {
                if (outputStream != null) try{outputStream.close();} catch(IOException ex) {}
            }
        }
    }

    /**
     * Accepts names that contain the mask anywhere, not just at the start. An empty mask therefore
     * accepts every non-empty name.
     */
    private final FilenameFilter createFileFilter(String fileMask) {
        FilenameFilter filter    = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                boolean accepted  = name.contains(fileMask) && (name.length() != 0);

                return accepted;
            }
        };

        return filter;
    }

    /**
     * Builds the path as first directory + separator + date formatted with the applied pattern +
     * type suffix + ending. Every type lands in the first directory. Types 1 to 4 each get their
     * own suffix, and any other value gets none. The date comes from the current time, so a call
     * after midnight yields a different name than one before.
     */
    private final String buildLogFileName(int fileType) {
        File dir                 = new File(getFirstDir());
        Context context          = null;SimpleDateFormat sdf;
        int seed;

        if (contextRef != null) context = contextRef.get();
        // Prefers the device's locale date format when a Context is present. Either way the
        // pattern applied next overrides its layout.
        if (context != null) {
            sdf                  = (SimpleDateFormat) DateFormat.getDateFormat(context.getApplicationContext());
        } else {
            sdf                  = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        }

        int key                  = StringDecoder2.replace();

        sdf.applyPattern(StringDecoder2.replace(((key * 3) % key == 0) && ((0xca & 0x7F) * 35) >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C ? "" : StringDecoder.lastIndexOf(86, ""), 3));

        Date dt                  = new GregorianCalendar().getTime();
        String date              = sdf.format(dt);
        String suffix            = "";

        switch(fileType) {
        case 1:
            key                  = StringDecoder2.replace();
            suffix               = StringDecoder2.replace(((key * 3) % key) != 0 ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t) : "", 130);
            break;
        case 2:
            key                  = StringDecoder2.replace();
            seed                 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R;
            suffix               = StringDecoder2.replace(((key * 3) % key != 0) && (seed + 403 == (seed + 61) << 2) ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M, "") : "", 4);
            break;
        case 3:
            key                  = StringDecoder2.replace();
            suffix               = StringDecoder2.replace(((key * 4) % key == 0) && ((0x2AD & 0x7F) * 39) >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B ? "" : StringDecoder.lastIndexOf(97, ""), FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R);
            break;
        case 4:
            key                  = StringDecoder2.replace();
            suffix               = StringDecoder2.replace(((key * 2) % key == 0) && ((0x357 & 0x7F) * 1) < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? "" : StringDecoder.lastIndexOf(99, ""), 5);
            break;
        default:
            break;
        }

        String text              = dir.getAbsolutePath() + File.separator + date + suffix;

        key                      = StringDecoder2.replace();
        seed                     = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h;

        String ending            = ((key * 3) % key == 0) && (seed + 407 == (seed + 101) << 2) ? "" : StringDecoder2.replace("", 102);

        return text + StringDecoder2.replace(ending, 70);
    }

    /**
     * Queues for worker 2 only when more than two workers are configured and started. The constant
     * guards do not stop the call: (5625 - 45) >> 3 is 697, and (41 + 43) << 2 equals 41 + 295,
     * both 336.
     */
    public void sendToWorker2(LogFormatter entry) {
        synchronized(this) {
            if (workerCount <= 2) return;
            if (((5625 - 45) >> 3) == 0) return;
            if (workers == null) return;
            if (((26085 - 111) >> 1) == 0) return;
            if (workers[2] == null) return;
            if (((41 + 43) << 2) != 41 + 295) return;

            workers[2].enqueue(entry);
        }
    }

    /**
     * Flags, interrupts and joins each of the four threads in turn, so on return no writer is
     * still running. Nulling the array lets startWorkers run again.
     */
    public void stopWorkers() {
        synchronized(this) {
            running                = false;

            if (workers == null) return;

            for (int i = 0; i < 4; ++i) {
                // (53 + 101) << 2 is 616, equal to 53 + 563, so the loop never breaks early and
                // all four slots are visited.
                if (((53 + 101) << 2) != 53 + 563) break;

                workers[i].setStopped(true);
                workers[i].interrupt();
                // An interrupted join is ignored, and the slot is still cleared even if that
                // thread has not finished.
                try { workers[i].join(); } catch(InterruptedException ex){}
                workers[i]            = null;
            }

            workers               = null;
        }
    }

    /**
     * (17978 - 89) is non-zero, so this returns true exactly when workerCount exceeds 1.
     */
    public boolean hasSecondWorker() {
        boolean result           = false;

        if (workerCount <= 1) return false;
        if ((17978 - 89) != 0) return true;

        return result;
    }

    /**
     * Same target as sendToWorker3, but without the workerCount check, so it reaches worker 3
     * whenever the threads exist. (41 + 29) << 2 and 41 + 239 are both 280, so that guard passes.
     */
    public void sendToLastWorker(LogFormatter entry) {
        synchronized(this) {
            if (workers == null) return;
            if (((41 + 29) << 2) != 41 + 239) return;
            if (workers[3] == null) return;
            if (((7920 - 88) >> 3) == 0) return;

            workers[3].enqueue(entry);
        }
    }

    public boolean hasWorkers() {
        return workerCount > 0;
    }

    /**
     * (15048 - 66) >> 1 is 7491, so the result depends only on workerCount exceeding 2.
     */
    public boolean hasThreeWorkers() {
        if (workerCount <= 2) return false;
        if (((15048 - 66) >> 1) == 0) return false;

        return true;
    }

    /**
     * Refuses a second start while threads exist, and clears running so no header is queued for
     * that refused call.
     */
    public boolean startWorkers() {
        synchronized(this) {
            if (workers != null && (4056 - 52) != 0) {
                running          = false;
                return false;
            }

            if (ensureRootDir() == false) return false;

            // (37 + 71) << 2 equals 37 + 395, both 432, so a missing reference alone decides this
            // branch.
            if (contextRef == null && ((37 + 71) << 2) == 37 + 395) {
                int key          = StringDecoder2.replace();
                String function  = StringDecoder2.replace(((key * 5) % key != 0) && ((0x3c6 & 0x7F) * 16) >= 256 ? StringDecoder.lastIndexOf(53, "") : "", 741);

                key              = StringDecoder2.replace();
                appendErrorLog(function, StringDecoder2.replace(((key * 4) % key) == 0 ? "" : StringDecoder2.replace("", 78), 5), null);

                return false;
            }

            // Read before the threads start, so the sendToWorker checks use the current level. All
            // four threads are created regardless of its value.
            workerCount          = LocationRegistry.getInstance().getLogLevel();
            running              = true;
            workers              = new LogWriter[4];

            for (int i = 0; i < 4; ++i) {
                // Anything multiplied by 0 is 0, which is never at least 256, so the loop always
                // creates all four threads.
                if ((0x1ea & 0x7f) * 0 >= 256) return true;

                // Worker i writes to the file for type i + 1, giving four distinct suffixes in the
                // first directory. Its thread name ends in the same number.
                String fileName  = buildLogFileName(i + 1);
                int key          = StringDecoder2.replace();

                workers[i]        = new LogWriter(StringDecoder2.replace(((key * 2) % key) != 0 ? StringDecoder.lastIndexOf(44, "") : "", 4) + (i + 1));
                workers[i].setFilePath(fileName);
                workers[i].start();
            }

            return true;
        }
    }

    /**
     * Queues for worker 1 when at least two workers are configured. The guards work out to 96 * 33
     * = 3168, 6 * 41 = 246 and 75 * 26 = 1950, and none of them returns.
     */
    public void sendToWorker1(LogFormatter entry) {
        synchronized(this) {
            if (workerCount <= 1) return;
            if (((0x260 & 0x7F) * 33) < 256) return;
            if (workers == null) return;
            if (((0x206 & 0x7F) * 41) >= 511) return;
            if (workers[1] == null) return;
            if (((0xcb & 0x7F) * 26) < 511) return;

            // the first entry after starting is preceded by a header record
            if (running) {
                // (19 + 15) << 2 is 136, the same as 19 + 117, so this shortcut is never taken and
                // the header path runs.
                if (((19 + 15) << 2) != (19 + 117)) {
                    workers[1].enqueue(entry);
                    return;
                }

                if (contextRef != null && (5568 - 29) != 0) {
                    try {
                        int key            = StringDecoder2.replace();
                        String function    = StringDecoder2.replace(((key * 5) % key) == 0 ? "" : StringDecoder.lastIndexOf(18, ""), 725);
                        // The header carries DeviceInfo's description. If building it throws, a
                        // record with fixed text is queued instead, so worker 1 still gets one
                        // record before the entry.
                        ErrorLogRecord errorRecord     = new ErrorLogRecord(function, DeviceInfo.getDescription(), null);

                        workers[1].enqueue(errorRecord);
                    } catch(Exception ee) {
                        int key            = StringDecoder2.replace();
                        String function    = StringDecoder2.replace(((key * 4) % key) == 0 ? "" : StringDecoder2.replace("", 70), 1617);

                        key                = StringDecoder2.replace();

                        String text        = StringDecoder2.replace(((key * 4) % key) != 0 ? StringDecoder.lastIndexOf(66, "") : "", 21);
                        ErrorLogRecord errorRecord     = new ErrorLogRecord(function, text, null);

                        workers[1].enqueue(errorRecord);
                    }
                }

                // Cleared after the header attempt, even when the reference check skipped it, so
                // later calls go straight to the enqueue below.
                running               = false;
            }

            workers[1].enqueue(entry);
        }
    }

    /**
     * The result also depends on the shared field A. It is 84 compared against that field, so only
     * workerCount > 3 is a firm precondition.
     */
    public boolean hasFourWorkers() {
        if (workerCount <= 3) return false;
        if (((0x215 & 0x7F) * 4) >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) return false;

        return true;
    }

    /**
     * The three getters share the same root and differ only by name. None of them creates the
     * directory.
     */
    public String getFirstDir() {
        return getRootDir() + File.separator + dirNames[0];
    }

    public String getSecondDir() {
        return getRootDir() + File.separator + dirNames[1];
    }

    public String getThirdDir() {
        return getRootDir() + File.separator + dirNames[2];
    }

    /**
     * Queues for worker 0 when any worker is configured. The guards give 6485, 464 == 464 and 102
     * * 16 = 1632, so none of them returns.
     */
    public void sendToWorker0(LogFormatter entry) {
        synchronized(this) {
            if (workerCount <= 0) return;
            if (((26051 - 109) >> 2) == 0) return;
            if (workers == null) return;
            if (((55 + 61) << 2) != 55 + 409) return;
            if (workers[0] == null) return;
            if (((0x266 & 0x7F) * 16) < 800) return;

            workers[0].enqueue(entry);
        }
    }

    /**
     * Moves numbered log files from one named directory to another. Accepted pairs are 0 to 1, 0
     * to 2 and 1 to 2. Returns true only if at least one file was moved and, when writers were
     * stopped for the move, they restarted.
     */
    public synchronized boolean  migrateLogFiles(int fromType, int toType) {
        int key                  = StringDecoder.lastIndexOf();

        StringDecoder.lastIndexOf(3, ((key * 4) % key) != 0 ? StringDecoder.lastIndexOf(62, "") : "");

        Context context          = ((contextRef != null) ? contextRef.get() : null);

        if (context == null) {
            key                  = StringDecoder.lastIndexOf();

            String function      = StringDecoder.lastIndexOf(6, ((key * 4) % key) != 0 ? StringDecoder2.replace("", 28) : "");

            key                  = StringDecoder.lastIndexOf();
            appendErrorLog(function, StringDecoder.lastIndexOf(1035, ((key * 4) % key) != 0 ? StringDecoder2.replace("", 40) : ""), null);
            return false;
        }

        // The number of file indices to scan, from 1 up to this value. It switches to the
        // secondary level when the target is directory 2.
        int maxFiles             = LocationRegistry.getInstance().getLogLevel();
        boolean success          = false;
        boolean isRunning        = false;

        if (((fromType != 0) && (fromType != 1)) ||
                ((toType != 1) && (toType != 2)) ||
                (fromType == toType)) {
            return success;
        }

        // Directory 0 is where the running writers' files sit, so they are stopped before those
        // files are moved and restarted at the end. Moving from directory 1 leaves them running.
        if ((workers != null) && (fromType == 0)) isRunning = true;
        if (isRunning == true) stopWorkers();
        if (toType == 2) maxFiles = LocationRegistry.getInstance().getSecondaryLogLevel();

        String rootDir           = getRootDir();
        String fromDirName       = "" + rootDir + File.separator + dirNames[fromType];
        File fromDir             = new File(fromDirName);
        String toDirName         = "" + rootDir + File.separator + dirNames[toType];
        File toDir               = new File(toDirName);

        // mkdirs creates missing parents too, unlike ensureRootDir. This makes sure both
        // directories exist before listing and copying.
        if (!fromDir.exists()) fromDir.mkdirs();
        if (!toDir.exists()) toDir.mkdirs();

        for(int i = 1; i <= maxFiles; ++i) {
            key                  = StringDecoder.lastIndexOf();

            // For index 3 the mask is "3" followed by the decoded text. Because the filter matches
            // substrings, names containing "13" match too.
            File[] filesToCopy   = fromDir.listFiles(createFileFilter("" + String.valueOf(i) + StringDecoder.lastIndexOf(-10, ((key * 3) % key) != 0 ? StringDecoder2.replace("", 92) : "")));
            File targetFile;FileChannel channel,channel2;for(File sourceFile : filesToCopy) {
                BufferedOutputStream outBuffer = null;
                BufferedInputStream inputBuffer = null;
                channel = channel2 = null;
                try {
                    String fileName = sourceFile.getName();

                    if (fileName.length() == 0) continue;

                    // Zero-length files are deleted instead of copied, and they do not set
                    // success.
                    if (sourceFile.length() == 0) {
                        sourceFile.delete();
                        continue;//==>EMPTY FILE
                    }

                    targetFile    = new File(toDir + File.separator + fileName);
                    // When the target already exists, the source bytes are appended through 8 KB
                    // buffers so its earlier content stays. Otherwise a fresh file is written by a
                    // channel transfer.
                    if (targetFile.exists()) {
                        FileOutputStream outStream = new FileOutputStream(targetFile, true);
                        outBuffer                      = new BufferedOutputStream(outStream, 8192);
                        FileInputStream inputStream    = new FileInputStream(sourceFile);
                        inputBuffer                    = new BufferedInputStream(inputStream);
                        byte[] byteBuffer              = new byte[8192];
                        int nReadData;

                        while((nReadData = inputBuffer.read(byteBuffer)) > 0) {
                            outBuffer.write(byteBuffer, 0, nReadData);
                        }

                        outBuffer.flush();
                        outBuffer.close();
                        inputBuffer.close();
                    } else {
                        channel   = new FileInputStream(sourceFile).getChannel();
                        channel2  = new FileOutputStream(targetFile).getChannel();
                        channel.transferTo(0, channel.size(), channel2);
                    }

                    // The source is deleted only after its copy finished without throwing. A
                    // failed file stays in place, and later files are still tried.
                    sourceFile.delete();

                    success   = true;
                } catch (FileNotFoundException e) {
                    // While the writers are stopped, the failure is written straight to file.
                    // Otherwise it is queued on worker 0, which does nothing if no writers exist.
                    if (isRunning == true) {
                        key             = StringDecoder.lastIndexOf();

                        String function = StringDecoder.lastIndexOf(50, ((key * 2) % key) != 0 ? StringDecoder.lastIndexOf(120, "") : "");

                        key             = StringDecoder.lastIndexOf();

                        String text     = StringDecoder.lastIndexOf(202, ((key * 4) % key) != 0 ? StringDecoder2.replace("", 106) : "") + sourceFile.getName();

                        key             = StringDecoder.lastIndexOf();
                        appendErrorLog(function, text + StringDecoder.lastIndexOf(1485, ((key * 5) % key) != 0 ? StringDecoder.lastIndexOf(38, "") : "") + e.getMessage(), e);
                    } else {
                        key             = StringDecoder.lastIndexOf();

                        String function = StringDecoder.lastIndexOf(1537, ((key * 2) % key) == 0 ? "" : StringDecoder.lastIndexOf(73, ""));

                        key             = StringDecoder.lastIndexOf();

                        String text     = StringDecoder.lastIndexOf(114, ((key * 2) % key) == 0 ? "" : StringDecoder.lastIndexOf(41, "")) + sourceFile.getAbsolutePath();

                        key             = StringDecoder.lastIndexOf();
                        text           += StringDecoder.lastIndexOf(5, ((key * 4) % key) == 0 ? "" : StringDecoder2.replace("", 38)) + e.getMessage();

                        sendToWorker0(new ErrorLogRecord(function, text, e));
                    }
                } catch (IOException e) {
                    if (isRunning == true) {
                        key             = StringDecoder.lastIndexOf();

                        String function = StringDecoder.lastIndexOf(-112, ((key * 3) % key) != 0 ? StringDecoder2.replace("", 110) : "");

                        key             = StringDecoder.lastIndexOf();

                        String text     = StringDecoder.lastIndexOf(5, ((key * 5) % key) == 0 ? "" : StringDecoder.lastIndexOf(119, "")) + sourceFile.getName();

                        key             = StringDecoder.lastIndexOf();
                        appendErrorLog(function, text + StringDecoder.lastIndexOf(6, ((key * 5) % key) != 0 ? StringDecoder2.replace("", 68) : "") + e.getMessage(), e);
                    } else {
                        key             = StringDecoder.lastIndexOf();

                        String function = StringDecoder.lastIndexOf(1419, ((key * 2) % key) != 0 ? StringDecoder2.replace("", 110) : "");

                        key             = StringDecoder.lastIndexOf();

                        String text     = StringDecoder.lastIndexOf(68, ((key * 4) % key) != 0 ? StringDecoder2.replace("", 80) : "") + sourceFile.getAbsolutePath();

                        key             = StringDecoder.lastIndexOf();
                        text           += StringDecoder.lastIndexOf(131, ((key * 4) % key) != 0 ? StringDecoder2.replace("", 38) : "") + e.getMessage();

                        sendToWorker0(new ErrorLogRecord(function, text, e));
                    }
                } finally {
                    if (outBuffer != null)   try{outBuffer.close();} catch(IOException ex) {}
                    if (inputBuffer != null) try{inputBuffer.close();} catch(IOException ex) {}
                    if (channel != null)  try{channel.close();} catch(IOException ex) {}
                    if (channel2 != null) try{channel2.close();} catch(IOException ex) {}
                }
            }
        }

        // Restarts writers only if this call stopped them. Because the && is evaluated left to
        // right, the restart happens even when nothing was moved.
        return ((isRunning == true) ? startWorkers() : true) && success;
    }

    /**
     * Queues for worker 3 when all four workers are configured. The guards give 72 * 7 = 504, 104
     * * 28 = 2912 and 256, and none of them returns.
     */
    public void sendToWorker3(LogFormatter entry) {
        synchronized(this) {
            if (workerCount <= 3) return;
            if (((0x148 & 0x7F) * 7) >= 1999) return;
            if (workers == null) return;
            if (((0x3e8 & 0x7F) * 28) < 511) return;
            if (workers[3] == null) return;
            if (((1032 - 8) >> 2) == 0) return;

            workers[3].enqueue(entry);
        }
    }

    /**
     * Stores the name with a leading separator, so getRootDir can append it directly. A null name
     * leaves the current value unchanged, and the shared seed checks can also leave it unchanged.
     */
    public void setSubDir(String name) {
        int seed                 = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f;

        if (name == null) return;
        if (seed + 337 != (seed + 37) << 2) return;

        int prefixSeed           = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.c;

        if (!name.startsWith(File.separator) && prefixSeed + 229 == (prefixSeed + 31) << 2) {
            subDir               = File.separator + name;
        } else {
            subDir               = name;
        }
    }
}
