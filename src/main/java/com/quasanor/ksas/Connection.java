/*
 * Every command entry point goes through start, which refuses while the link is closed, when
 * credentials are missing or while a session runs. It then creates a DeviceSessionHandler whose
 * DataListener reports back. onEnd posts progress stage 1 and, for command 0, stops the session.
 * onData calls finish, which clears the running session, stores the outcome as the last Track and
 * posts it to the done and track callbacks. All state is guarded by this object's lock.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's link to a farm machine at (host, port). Each command runs as one DeviceSessionHandler session; its
 * progress and outcome reach the callbacks as Messages (see each callback). One session runs at a time. The int
 * results are 0 for ok, -1 when the link is not open or no credentials were given, -2 while a session runs;
 * getStatus gives 1 while a session runs, 0 when the link is open and idle, -1 when it is closed.
 */
public class Connection implements SyncCallback {
    public static final byte COMMAND_READ = 4;
    public static final byte COMMAND_STATE = 1;

    private final Context context;
    private final String host;
    private final int port;

    private boolean opened = false;
    private boolean muted = false;
    private DeviceSessionHandler current = null;
    private DataListener currentListener = null;
    private String lastSerial = null;
    private Track last = null;
    private final List<Track> tracks = new ArrayList<Track>();
    private ProgressCallback progressCallback = null;
    private TrackCallback trackCallback = null;

    public Connection(Context context, String host, int port) {
        // The application context is kept so the link does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.host = host;
        this.port = port;
    }

    public synchronized boolean open() {
        opened = true;
        return true;
    }

    /**
     * current is not cleared here; only finish clears it, so getStatus keeps returning 1 until the
     * session reports back.
     */
    public synchronized int close() {
        opened = false;
        if (current != null) {
            current.stop(true);
        }
        return 0;
    }

    /**
     * Clears the outcome history and the traffic log; the open flag and any running session are
     * left as they are.
     */
    public synchronized int initialize() {
        tracks.clear();
        last = null;
        Session.getInstance().getTrafficLog().clear();
        return 0;
    }

    public synchronized int getStatus() {
        if (current != null) {
            return 1;
        }
        return opened ? 0 : -1;
    }

    public int sendCommand(String key, String secret, String serial, int channel, byte command, byte type, byte[] data,
                           CommandCallback done, RequestCallback progress) {
        return start(key, secret, serial, channel, command, type, data, done, progress);
    }

    public int upload(String key, String secret, String serial, int channel, byte command, byte type, byte[] data,
                      CommandCallback done) {
        return start(key, secret, serial, channel, command, type, data, done, null);
    }

    /** Opens a session with the machine and closes it again: a check of the link, its progress going to progress. */
    public int sendRequest(String key, String secret, String serial, RequestCallback progress) {
        // Command 0 makes the listener's onEnd stop the session once onEnd arrives, and no done
        // callback is given.
        return start(key, secret, serial, 0, (byte) 0, (byte) 0, null, null, progress);
    }

    public synchronized int fetch(String key, String secret, FetchCallback callback) {
        if (key == null || secret == null) {
            return -1;
        }
        Track track = last;
        // If no session has finished yet, it posts what -1, arg1 0 and obj null; otherwise it
        // posts the last session's state, code and bytes.
        post(callback, track == null ? -1 : track.state, track == null ? 0 : track.code, 0, track == null ? null : track.data);
        return 0;
    }

    public synchronized int attachProgress(String key, String secret, ProgressCallback callback) {
        if (key == null || secret == null) {
            return -1;
        }
        progressCallback = callback;
        return 0;
    }

    public synchronized int listen(TrackCallback callback) {
        trackCallback = callback;
        return 0;
    }

    @Override
    public int write(String key, String secret, String position, boolean action, boolean resume) {
        // For example, action true and resume false send the bytes 1, 0; the position travels in
        // the serial slot.
        byte[] flags = {(byte) (action ? 1 : 0), (byte) (resume ? 1 : 0)};
        return start(key, secret, position, 0, COMMAND_STATE, (byte) 0, flags, null, null);
    }

    @Override
    public int readBlock(String key, String secret, int count) {
        // Reuses the serial of the last started session, or null if none has started; count
        // travels as the channel.
        return start(key, secret, lastSerial, count, COMMAND_READ, (byte) 0, null, null, null);
    }

    @Override
    public synchronized boolean verify() {
        return last != null && last.state == 0;
    }

    @Override
    public synchronized boolean isReady() {
        return opened && current == null;
    }

    @Override
    public synchronized boolean isOpen() {
        return opened;
    }

    @Override
    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    private synchronized int start(String key, String secret, String serial, int channel, final byte command, byte type,
                                   byte[] data, final CommandCallback done, final RequestCallback progress) {
        // This is checked before the busy test, so a closed link returns -1 even while a session
        // runs.
        if (!opened || key == null || secret == null) {
            return -1;
        }
        if (current != null) {
            return -2;
        }
        // Recorded on every accepted start, before the session's outcome is known.
        lastSerial = serial;
        currentListener = new DataListener() {
            @Override
            public void onData(int state, int code, byte[] result) {
                finish(state, code, result, done, progress);
            }

            @Override
            public void onEnd() {
                progress(progress, 1, 0, 1);
                if (command == 0) {
                    stopCurrent();
                }
            }
        };
        // current is set before the session starts, so a second start in the meantime returns -2.
        current = new DeviceSessionHandler(context, currentListener, serial, channel, command, type, data);
        // Stage 0 is posted before the session starts, so it reaches the handler ahead of later
        // stages.
        progress(progress, 0, 0, 1);
        current.start(host, port);
        return 0;
    }

    private synchronized void stopCurrent() {
        if (current != null) {
            current.stop(false);
        }
    }

    private synchronized void finish(int state, int code, byte[] result, CommandCallback done, RequestCallback progress) {
        // Cleared first, so by the time the posted messages are handled the link already reports
        // ready for the next command.
        current = null;
        currentListener = null;
        last = new Track(state, code, result);
        tracks.add(last);
        if (state == 0) {
            progress(progress, 2, 1, 1);
        }
        post(done, state, code, 0, result);
        // A copy is sent so the receiver's list does not change as later sessions are added.
        post(trackCallback, state, 0, 0, new ArrayList<Track>(tracks));
    }

    private synchronized void progress(RequestCallback callback, int stage, int step, int steps) {
        // Muting drops only progress messages; done and track messages still go out.
        if (muted) {
            return;
        }
        post(callback, stage, step, steps, null);
        post(progressCallback, 0, DialogHelper.computeProgress(stage, step, steps), DialogHelper.MAX_PROGRESS, null);
    }

    /**
     * A null target is skipped, so every callback is optional.
     */
    private static void post(Handler target, int what, int arg1, int arg2, Object obj) {
        if (target != null) {
            Message.obtain(target, what, arg1, arg2, obj).sendToTarget();
        }
    }
}
