/*
 * Covers four logging parts: a LogWriter thread that writes queued ErrorLogRecords to a file, and
 * Logger packing log files into a zip. It also covers LogFileManager starting and stopping its
 * writers, and ReportLogTask completing through its listener. The writer tests stop the thread
 * with setStopped, interrupting it where it may be waiting, then join with a five-second limit.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class LogFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void queuedRecordIsWrittenAsOneLine() throws Exception {
        File file = new File(context.getFilesDir(), "worker.log");
        LogWriter writer = new LogWriter("worker");
        writer.setFilePath(file.getPath());
        writer.start();

        // The message holds an embedded newline and carries an exception, so the test shows both
        // go into a single line.
        writer.enqueue(new ErrorLogRecord("sync", "first\nsecond", new IOException("disk full")));
        writer.setStopped(true);
        // The thread is interrupted after being marked stopped, then joined for up to 5000 ms so
        // the file is complete before it is read.
        writer.interrupt();
        writer.join(5000);

        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text, text.contains("sync") && text.contains("first") && text.contains("second")
                && text.contains("disk full"));
        // The first newline is the last character, so the whole record, embedded newline included,
        // takes exactly one line.
        assertEquals(text.length() - 1, text.indexOf('\n'));
    }

    @Test
    public void writerStoppedDuringAnEntryEnds() throws Exception {
        File file = new File(context.getFilesDir(), "stopped.log");
        // openFile marks the writer stopped while an entry is being written. The entry must still
        // reach the file, and the thread must end without an interrupt.
        LogWriter writer = new LogWriter("stopped") {
            @Override
            protected boolean openFile(String filePath) {
                setStopped(true);
                return super.openFile(filePath);
            }
        };
        writer.setFilePath(file.getPath());
        writer.start();

        writer.enqueue(new ErrorLogRecord("sync", "last", null));
        writer.join(5000);
        // Whether the thread is alive is read before the interrupt, which only cleans up if the
        // thread did not end.
        boolean running = writer.isAlive();
        writer.interrupt();

        assertFalse(running);
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("last"));
    }

    @Test
    public void logsAreZippedForUpload() throws Exception {
        File log = new File(context.getFilesDir(), "20260101.log");
        Files.write(log.toPath(), "line\n".getBytes());

        // uploadPending returns false here, yet the log file has been moved into a zip archive in
        // the files directory.
        assertFalse(Logger.uploadPending());

        assertFalse(log.exists());
        String zipped = null;
        // Every file in the directory is opened as a zip, and files that are not archives throw
        // ZipException and are skipped.
        for (File file : context.getFilesDir().listFiles()) {
            try (ZipFile zip = new ZipFile(file)) {
                ZipEntry entry = zip.getEntry("20260101.log");
                if (entry != null) zipped = new String(readAll(zip.getInputStream(entry)));
            } catch (ZipException notAnArchive) {
            }
        }
        assertEquals("line\n", zipped);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies 1024 bytes at a time until read signals the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Test
    public void writersStartOnceTheirDirectoryIsCreated() throws Exception {
        LogFileManager manager = new LogFileManager(context);
        manager.setSubDir("logs");

        // startWorkers returns true when it starts the writers and creates the directory, false
        // while they already run, and true again after stopWorkers.
        assertTrue(manager.startWorkers());
        assertTrue(new File(manager.getFirstDir()).isDirectory());
        assertFalse(manager.startWorkers());

        manager.stopWorkers();
        assertTrue(manager.startWorkers());
        manager.stopWorkers();
    }

    @Test
    public void reportTaskSkipsTheUploadWithoutAUser() throws Exception {
        final Object[] outcome = new Object[1];
        // null goes in the second constructor position, and completion, not an error, must be
        // reported.
        new ReportLogTask(context, null, new BaseLoader.Listener() {
            @Override
            public void onComplete(BaseLoader loader, Object result) {
                outcome[0] = "done";
            }

            @Override
            public void onError(BaseLoader loader, Exception e) {
                outcome[0] = e;
            }
        }, false, true).execute();

        // Waits up to 250 rounds of 20 ms, about five seconds, for either callback while running
        // main-looper tasks.
        for (int i = 0; i < 250 && outcome[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done", outcome[0]);
    }
}
