/*
 * Appends LogFormatter entries to a file from its own thread. Callers pass entries to enqueue; run
 * takes them one at a time from a list guarded by lock, and it opens the file at filePath before
 * each entry and closes it after. The list exists only from start until drainQueue writes what is
 * left and discards it, so entries enqueued outside that window are dropped. Each line goes
 * through formatLine, which replaces line breaks and trims the text.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class LogWriter extends Thread {

    private Object lock;
    private ArrayList<LogFormatter> queue;
    /**
     * Reread for every entry, so a new path takes effect from the next entry written.
     */
    private volatile String filePath;
    private BufferedOutputStream writer;
    private boolean stopped;

    public LogWriter(String name) {
        super(name);
        lock = new Object();
        queue = null;
        filePath = null;
        writer = null;
        stopped = false;
    }

    private final void drainQueue() {
        synchronized (lock) {
            if (queue != null) {
                int s = queue.size();
                if (s > 0) {
                    Iterator<LogFormatter> iterator = queue.iterator();

                    while (iterator.hasNext()) {
                        LogFormatter entry = iterator.next();
                        this.openFile(this.filePath);
                        this.writeEntry(entry);
                        this.closeWriter();
                    }
                }

                // With the queue null, later enqueue calls drop their entries and take returns
                // null at once.
                queue.clear();
                queue = null;
            }
        }

        this.closeWriter();
    }

    /**
     * Only sets the flag; a thread waiting in take stays blocked until enqueue notifies it or it
     * is interrupted.
     */
    public void setStopped(boolean newstopped) {
        synchronized (lock) {
            stopped = newstopped;
        }
    }

    public void enqueue(LogFormatter entry) {
        synchronized (lock) {
            if (queue != null) {
                if (queue.add(entry)) {
                    lock.notify();
                }
            }
        }
    }

    public void setFilePath(String newfile) {
        synchronized (this) {
            filePath = newfile;
        }
    }

    /**
     * close runs even if flush throws, and after a clean close a zero-length file is deleted, so
     * an open with nothing written leaves no file. On IOException the size check is skipped, but
     * writer is still cleared.
     */
    protected void closeWriter() {
        if (writer != null) {
            try {
                try {
                    writer.flush();
                } finally {
                    writer.close();
                }
                File f = new File(filePath);
                long size = f.length();
                if (size == 0L) {
                    f.delete();
                }
            } catch (IOException e) {
                // the writer is dropped even if closing fails
            }

            writer = null;
        }
    }

    /**
     * Encodes with the platform default charset; with no open writer the entry is discarded, and
     * every path returns false.
     */
    protected boolean writeEntry(LogFormatter entry) {
        if (entry == null) {
            return false;
        } else {
            if (writer != null) {
                String msg = formatLine(entry.toString()) + "\n";
                byte[] buffer = msg.getBytes();
                try {
                    writer.write(buffer, 0, buffer.length);
                } catch (IOException e) {
                    // a failed write is ignored
                }
            }

            return false;
        }
    }

    @Override
    public void run() {
        super.run();

        while (!stopped) {
            LogFormatter entry = take();
            // A null taken while not stopped still opens and closes the file, writing nothing.
            if (stopped && entry == null) {
                break;
            }
            this.openFile(this.filePath);
            this.writeEntry(entry);
            this.closeWriter();
        }

        this.drainQueue();
    }

    public LogFormatter take() {
        synchronized (lock) {
            if (queue == null) {
                return null;
            }
            try {
                if (queue.size() == 0) {
                    // Waits once; if woken with the queue still empty, it returns null rather than
                    // waiting again.
                    lock.wait();
                }
            } catch (InterruptedException e) {
                stopped = true;
                return null;
            }
            int s = queue.size();
            return s > 0 ? queue.remove(0) : null;
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            synchronized (lock) {
                // The queue must exist before the thread runs, or the first take returns null; a
                // second start replaces it before Thread.start throws IllegalThreadStateException.
                queue = new ArrayList<>();
            }

            super.start();
        }
    }

    protected boolean openFile(String filePath) {
        if (filePath != null) {
            if (filePath.isEmpty()) {
                return false;
            } else {
                File f = new File(filePath);

                try {
                    writer = new BufferedOutputStream(new FileOutputStream(f, true), 8192);
                    return true;
                } catch (FileNotFoundException e) {
                    writer = null;
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static String formatLine(String msg) {
        int seed = TextCodec.lastIndexOf();
        // For a nonzero seed this is 0 unless seed*4 overflows; a seed of 0 throws
        // ArithmeticException.
        int check = seed * 4 % seed;
        int length = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
        String table;
        // line breaks are replaced by a decoded separator so each entry stays on one line
        if (check == 0 && base + 487 == (base + 91) << 2) {
            table = "_vwxyz{|}~\u007f !\"#$%&'()*+,-./0123456789:;<=>? !\"#$%";
        } else {
            table = StringTable.replace("\ud826\udedc", length);
        }
        // substring throws StringIndexOutOfBoundsException if the decoded text is shorter than
        // length; only \n is replaced, so \r remains.
        return msg.replace("\n", TextCodec.lastIndexOf(117, table).substring(0, length)).trim();
    }
}
