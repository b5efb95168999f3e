/*
 * Runs machine command sessions through DialogHelper and Connection against a StandInMachine on
 * the local host, one scenario per test. setUp opens the connection and registers a listener that
 * replaces tracks with each delivered list. The machine's mode picks the case. Reads and writes
 * end with state 0, a close during a session ends with state 1, and a wrong service byte, a
 * changed echo and silence end with state -1 and codes -3, -4 and -6. One test feeds
 * DeviceSessionHandler a chunk directly, with no socket at all.
 */
package com.quasanor.ksas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quasanor.ksas.machine.StandInMachine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Machine command sessions through DialogHelper and Connection against the stand-in machine. */
@RunWith(RobolectricTestRunner.class)
public class MachineLinkTest {
    private static final String SERIAL = "KSAS00000001";
    /**
     * The bytes the machine starts with: a read should return them, and a write replaces them.
     */
    private static final byte[] HELD = {7, 1, 2, 3};

    private StandInMachine machine;
    private Connection connection;
    private DialogHelper helper;
    private final List<Track> tracks = new ArrayList<>();
    /**
     * Receives the onReady values of stateListener in the command tests.
     */
    private final List<Boolean> outcomes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, and the connection uses the port the machine reports through getPort.
        machine = new StandInMachine(0, HELD);
        connection = new Connection(RuntimeEnvironment.getApplication(), "localhost", machine.getPort());
        helper = new DialogHelper();
        assertTrue(helper.open(connection));
        // Each delivery clears tracks before refilling it, so the list holds only the latest
        // result.
        assertTrue(helper.listen(connection, (error, list) -> {
            tracks.clear();
            tracks.addAll(list);
        }));
    }

    @After
    public void tearDown() throws Exception {
        machine.close();
    }

    /** A listener that adds each outcome it hears to the list. */
    static DialogHelper.StateListener stateListener(List<Boolean> outcomes) {
        // Only onReady records anything; pause and progress calls are ignored. MachineJobsTest
        // reuses this listener.
        return new DialogHelper.StateListener() {
            @Override
            public void onPause(boolean paused) {
            }

            @Override
            public void onProgress(int stage, int step, int steps) {
            }

            @Override
            public void onReady(boolean allow) {
                outcomes.add(allow);
            }
        };
    }

    /**
     * Polls up to 500 rounds of 20 ms, idling the main looper each time so the listener's posted
     * delivery runs, then requires exactly one track.
     */
    private Track awaitTrack() throws InterruptedException {
        for (int i = 0; i < 500 && tracks.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, tracks.size());
        return tracks.get(0);
    }

    @Test
    public void readReturnsTheMachineBytes() throws Exception {
        assertTrue(helper.sendCommand(SERIAL, 0, Connection.COMMAND_READ, (byte) 0, null, connection, stateListener(outcomes)));
        Track track = awaitTrack();
        assertEquals(0, track.state);
        assertArrayEquals(HELD, track.data);
        // A successful read reports onReady(true) once.
        assertEquals(List.of(true), outcomes);
    }

    @Test
    public void writeIsEchoedAndConfirmed() throws Exception {
        byte[] setting = {1, 2, 3, 4, 5};
        List<Boolean> changes = new ArrayList<>();
        // Command byte 3 writes the five bytes; upload's listener is expected to hear true once,
        // and the machine then holds exactly those bytes.
        assertTrue(helper.upload(SERIAL, 0, (byte) 3, (byte) 0, setting, connection, changes::add));
        assertEquals(0, awaitTrack().state);
        assertEquals(List.of(true), changes);
        assertArrayEquals(setting, machine.getHeld());
    }

    @Test
    public void wrongServiceByteEndsWithProtocolError() throws Exception {
        machine.setMode(StandInMachine.Mode.WRONG_SERVICE);
        assertTrue(helper.sendCommand(SERIAL, 0, Connection.COMMAND_READ, (byte) 0, null, connection, stateListener(outcomes)));
        Track track = awaitTrack();
        assertEquals(-1, track.state);
        assertEquals(-3, track.code);
        assertEquals(List.of(false), outcomes);
    }

    @Test
    public void changedEchoEndsWithMismatch() throws Exception {
        machine.setMode(StandInMachine.Mode.WRONG_ECHO);
        // The write of {9, 9} in WRONG_ECHO mode is the case that should give code -4.
        assertTrue(helper.sendCommand(SERIAL, 0, (byte) 3, (byte) 0, new byte[]{9, 9}, connection, stateListener(outcomes)));
        Track track = awaitTrack();
        assertEquals(-1, track.state);
        assertEquals(-4, track.code);
    }

    @Test
    public void silenceEndsWithLinkError() throws Exception {
        machine.setMode(StandInMachine.Mode.SILENT);
        assertTrue(helper.sendCommand(SERIAL, 0, Connection.COMMAND_READ, (byte) 0, null, connection, stateListener(outcomes)));
        Track track = awaitTrack();
        assertEquals(-1, track.state);
        assertEquals(-6, track.code);
    }

    @Test
    public void aRejectedFrameLeavesOnlyTheNextFramesStartForTheNextChunk() {
        // The null argument takes the place of a live link; acceptPayload is called directly.
        DeviceSessionHandler handler = new DeviceSessionHandler(RuntimeEnvironment.getApplication(), null, SERIAL, 0,
                Connection.COMMAND_READ, (byte) 0, null);
        byte[] start = {0, 0};
        // The chunk is a length int holding HEADER_SIZE, then HEADER_SIZE bytes that begin with
        // the ints 0, 0, 1 and two zero bytes, then the two bytes of start. ByteBuffer writes
        // big-endian by default. The handler should drop the rejected frame and keep only those
        // trailing bytes as the start of the next one.
        ByteBuffer chunk = ByteBuffer.allocate(4 + PacketEncoder.HEADER_SIZE + start.length);
        chunk.putInt(PacketEncoder.HEADER_SIZE).putInt(0).putInt(0).putInt(1).put((byte) 0).put((byte) 0).put(start);
        handler.acceptPayload(chunk.array());
        assertArrayEquals(start, handler.buffer);
    }

    @Test
    public void closeStopsARunningSession() throws Exception {
        machine.setMode(StandInMachine.Mode.SILENT);
        assertTrue(helper.sendCommand(SERIAL, 0, Connection.COMMAND_READ, (byte) 0, null, connection, stateListener(outcomes)));
        // The 300 ms pause lets the silent session get under way before close is called.
        Thread.sleep(300);
        assertTrue(helper.close(connection));
        // A session stopped by close ends with state 1, not the -1 of a failure.
        assertEquals(1, awaitTrack().state);
    }
}
