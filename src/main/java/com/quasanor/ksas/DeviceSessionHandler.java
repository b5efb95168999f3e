/*
 * Runs one request and reply exchange with a device over a DeviceTransport, acting as the
 * transport's callback and reporting one (state, code, resultData) result to a DataListener. start
 * opens the transport while the phase is 1. Each onPoll then encodes and sends a packet chosen by
 * the phase: 1 sends a setup request, 2 a command request and 4 a closing setup request.
 * acceptPayload parses the replies and routes setup replies to verify and command replies to
 * handleResponse, which move the phase from 1 to 2 to 4. A setup reply received in phase 4 leads
 * to complete, which closes the transport, notifies the listener and resets to phase 1; failures
 * set STATE_FAIL with a negative code and either call complete at once or switch to phase 4 first.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class DeviceSessionHandler implements DeviceCallback
{
    // **
    // ** Constant values.
    // **

    protected final static int STATE_DONE = +1;
    /**
     * Always paired with a negative code: -3 when a reply or request cannot be used, -4 when data
     * mismatches exceed count, -6 for timeouts, transport errors and too many attempts, and -99
     * when the context is gone.
     */
    protected final static int STATE_FAIL = -1;

    // **
    // ** Instance variables.
    // **

    protected WeakReference<Context> contextRef = null;
    protected WeakReference<DataListener> listenerRef = null;

    /**
     * state and code form the result handed to DataListener.onData; reset sets both back to 0
     * right after each report.
     */
    protected int state = 0;
    protected int code = 0;

    /**
     * Created once in the constructor with this handler as its callback. complete and a forced
     * stop close it, and start reopens it.
     */
    protected DeviceTransport transport = null;

    protected String deviceName = null;

    protected int lastResult = -1;

    /**
     * Bytes the parser did not consume, prepended to the next payload in acceptPayload; null when
     * nothing is left over.
     */
    protected byte[] buffer = null;

    /**
     * Counts setup replies that left the phase unchanged. verify sets it to 0 whenever the phase
     * moves, and acceptPayload compares it against limit.
     */
    protected int attempt = 0;

    /**
     * failures counts data mismatches in phase 2 and goes back to 0 on a match, checked against
     * count. attempts counts polls since the last parsed packet, checked against limit in onPoll.
     */
    protected int failures = 0;
    protected int attempts = 0;

    /**
     * finished is true from complete until the next start, and stops onFailure and onDisconnected
     * from calling complete a second time. stopping is set by stop(false) and cleared by start,
     * and it makes onPoll jump to phase 4.
     */
    protected boolean finished = false;
    protected boolean stopping = false;

    /**
     * Only the values 1 (setup or idle), 2 (command) and 4 (closing) are used. Reads and writes go
     * through the synchronized getPhase and setPhase.
     */
    protected int phase = 1;

    /**
     * timeoutMs, limit and pollDelayMs reach the transport as int arguments in the constructor, so
     * changing these fields later does not change what the transport was given. retryDelayMs is
     * the sleep used by verify and handleResponse on the calling thread.
     */
    protected int timeoutMs = 5000;
    protected int retryDelayMs = 2000;
    /**
     * With limit 0, a second poll with no parsed packet in between fails: attempts becomes 2 and 2
     * - 1 > 0. With count 0, a single data mismatch makes failures 1 > 0, which fails with -4.
     */
    protected int limit = 0;
    protected int count = 0;
    protected int pollDelayMs = 200;

    /**
     * Holds a default from the string helper, replaced only by a constructor serial of exactly 12
     * characters, and sent in the initial setup request.
     */
    protected String serialNumber;

    /**
     * Set true by verify when the device replies alive but with a version other than 1. onPoll
     * then keeps pendingCode, and buildSetupRequest sends 3 instead of 1.
     */
    protected boolean bound;
    /**
     * -42 means no code is held. A status from the setup reply is stored here and goes out as the
     * total byte of later packets.
     */
    protected byte pendingCode;

    /**
     * Always 1 in the shown code, and sent as the part byte of phase-2 command packets.
     */
    protected byte version;
    /**
     * channel is ORed into the command word in onPoll. cmd picks how replies are checked, type
     * must match the reply's type byte, expected is compared with the returned data, and
     * resultData holds the copy reported by complete.
     */
    protected int channel;
    protected byte cmd;
    protected byte type;
    protected byte[] expected;
    protected byte[] resultData;

    // **
    // ** Session object.
    // **
    private Session session;


    // **
    // ** Constructor.
    // **

    public DeviceSessionHandler(Context context, DataListener handler, String serial, int channel, byte cmd, byte type, byte[] expected) {
        super();

        // When seed * 2 does not overflow, seed * 2 % seed is 0, so the empty-string argument is
        // chosen; a seed of 0 would throw ArithmeticException from the remainder. The same pattern
        // builds every log tag, message and bundle key below.
        int seed = StringDecoder.lastIndexOf();
        this.serialNumber = StringDecoder.lastIndexOf(3, seed * 2 % seed != 0 ? StringDecoder2.replace("", 49) : "");

        this.bound = false;
        // Starts with no pending code. -42 is the same byte value that reset writes as (byte) 214.
        this.pendingCode = -42;
        this.version = 1;
        this.resultData = null;

        // Only weak references are kept, so the caller must hold the context and listener strongly
        // for as long as the exchange runs.
        this.listenerRef = new WeakReference<DataListener>(handler);
        this.contextRef = new WeakReference<Context>(context);

        this.channel = channel;
        this.type = type;
        this.expected = expected;
        this.cmd = cmd;

        this.session = Session.getInstance();

        // These set the same values as the field initializers, just before the transport is built
        // from timeoutMs, limit and pollDelayMs.
        timeoutMs = 5000;
        retryDelayMs = 2000;
        limit = 0;
        pollDelayMs = 200;

        this.count = 0;

        // The transport receives this handler as its callback before reset has run, and all later
        // progress arrives through the callback methods.
        this.transport = new DeviceTransport(context, this, timeoutMs, limit, pollDelayMs);

        // Any other length, or null, keeps the default serial; for example an 11-character serial
        // is ignored without notice.
        if (serial != null && serial.length() == 12)
            serialNumber = serial;

        // Leaves the handler in phase 1 with state 0, code 0 and no pending code, which is the
        // only phase in which start will open the transport.
        reset();
    }

    /**
     * Gives the service byte a command reply must carry for cmd: 10 gives 30, 11 gives the
     * constant H, and any other command gives 0. handleResponse uses it for the comparison and
     * canRetry for its test.
     */
    private final byte mapKind(byte command) {
        int databyte;

        switch (command)
        {
            case 10:
                databyte = 30;
                break;

            case 11:
                databyte = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H;
                break;

            default:
                databyte = 0;
                break;
        }

        // The cast keeps only the low 8 bits, so a value of H above 127 comes out negative.
        return (byte) databyte;
    }

    /**
     * Returns to the idle setup phase. It does not touch finished, stopping, buffer, attempt,
     * failures or resultData.
     */
    private final void reset() {
        setPhase(1);

        state = 0;
        code = 0;

        // (byte) 214 is -42 in two's complement (214 - 256), the same no-code value used by the
        // constructor and verify.
        pendingCode = (byte) 214;
    }

    /**
     * Nonzero only when command equals the constant K, in which case it returns the constant m
     * narrowed to a byte.
     */
    private final byte matchCode(byte command) {
        return command == FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K
                ? (byte) FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m
                : 0;
    }

    /**
     * Only logs the connection. Nothing is sent here, since the first packet goes out from onPoll.
     */
    @Override
    public void onConnected(DeviceTransport source) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 2 % seed != 0 ? StringDecoder2.replace("", 78) : "", 5);

        Context context = this.contextRef.get();

        seed = StringDecoder2.replace();
        String tag = StringDecoder2.replace(seed * 4 % seed == 0 ? ""
                : StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.q, ""), 36);
        seed = StringDecoder2.replace();
        String msg = StringDecoder2.replace(seed * 4 % seed == 0 ? ""
                : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w), -35);

        Logger.log(context, tag, msg, null);
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Called by the transport on an error. It records -6 unless the run has already finished or
     * was stopped with STATE_DONE, then completes unless the run is already finished.
     */
    @Override
    public void onFailure(DeviceTransport source) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(84, ""), 3477);

        // Does not overwrite a STATE_DONE set by stop, so a failure after a requested stop is
        // still reported as done.
        if (!isFinished() && state != STATE_DONE)
        {
            Context ctx = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag = StringDecoder2.replace(seed * 3 % seed != 0 ? StringDecoder2.replace("", 93) : "", 5);
            seed = StringDecoder2.replace();
            String msg = StringDecoder2.replace(seed * 3 % seed == 0 ? "" : StringDecoder.lastIndexOf(79, ""), 667);

            Logger.error(ctx, tag, msg, null);

            this.state = STATE_FAIL;
            this.code = -6;
        }

        // The finished check keeps a failure that arrives after complete from notifying the
        // listener twice.
        if (!isFinished())
            complete();
    }

    /**
     * Synchronized on the handler so stop and the transport callbacks see the same flag.
     */
    public boolean isStopping() {
        synchronized (this) {
            return this.stopping;
        }
    }

    @Override
    public void onStart() {}

    public void setStopping(boolean stopping) {
        synchronized (this) {
            this.stopping = stopping;
        }
    }

    public int getPhase() {
        synchronized (this) {
            return this.phase;
        }
    }

    @Override
    public void onStop() {}

    /**
     * True only when both mapKind and matchCode give a nonzero byte for cmd. For example, cmd 10
     * passes the first test with 30 but returns false unless 10 also equals K.
     */
    public boolean canRetry() {
        byte o = mapKind(cmd);
        if (o == 0)
            return false;

        byte s = matchCode(cmd);
        if (s == 0)
            return false;

        return true;
    }

    /**
     * Parses one or more packets from the incoming bytes plus any leftover, and dispatches each
     * one by its kind. It returns true when a packet was handled or the run was ended, and false
     * when the last packet examined was rejected and nothing was left to parse.
     */
    @Override
    public boolean acceptPayload(byte[] data) {
        int seed = StringDecoder.lastIndexOf();
        StringDecoder.lastIndexOf(89, seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 90));

        WeakReference<Context> reference = this.contextRef;
        Context context = (reference != null) ? reference.get() : null;

        // Stays true. It is returned on the paths that end the call without a handled packet, such
        // as no parsable packet or a switch to phase 4.
        boolean result = true;

        // Record the received bytes.
        if (context != null)
        {
            // Incoming traffic is logged only while the context is still reachable, and before
            // parsing, so unparsable bytes are recorded too.
            TrafficEntry entry = new TrafficEntry(1, data);
            this.session.getTrafficLog().add(entry);
        }

        byte[] combined = data;
        boolean rejectedBefore = false;

        // Each pass parses a single packet. The loop repeats only after a rejected packet that
        // left bytes in buffer.
        while (true)
        {
            byte[] pending = this.buffer;

            // Prepend bytes left over from the previous call.
            if (pending != null)
            {
                if (data != null)
                {
                    // Old bytes go first. For example, 3 leftover bytes and 5 new ones give 8
                    // bytes, with the leftover at 0 to 2 and the new data at 3 to 7.
                    combined = new byte[data.length + pending.length];

                    for (int index = 0; index < this.buffer.length; index++)
                        combined[index] = this.buffer[index];

                    for (int index = 0; index < data.length; index++)
                        combined[this.buffer.length + index] = data[index];

                    // Cleared so that later passes work only on the parser's remainder and never
                    // append the same input again.
                    data = null;
                }
                else
                {
                    // A later pass has no new data, so it parses the leftover alone.
                    combined = pending;
                }
            }
            data = null;

            PacketParser parser = new PacketParser(combined);
            parser.parse();

            // Stored before the packet is examined, so unconsumed bytes survive whichever path
            // follows.
            this.buffer = parser.getRemainder();

            Packet packet = parser.getPacket();

            // If no packet has been rejected yet in this call, a missing packet or payload ends
            // the run with -3. After a rejected packet, all the bytes are kept in buffer for the
            // next call.
            if (packet == null || packet.getPayload() == null)
            {
                if (!rejectedBefore)
                {
                    state = STATE_FAIL;
                    code = -3;

                    Context ctx = this.contextRef.get();

                    seed = StringDecoder.lastIndexOf();
                    String tag = StringDecoder.lastIndexOf(120, seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(28, ""));
                    StringBuilder builder = new StringBuilder();
                    seed = StringDecoder.lastIndexOf();
                    builder.append(StringDecoder.lastIndexOf(589, seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 112))).append(code);
                    seed = StringDecoder.lastIndexOf();
                    Logger.fault(ctx, tag, builder.append(StringDecoder.lastIndexOf(16,
                            seed * 4 % seed != 0 ? StringDecoder2.replace("", 39) : "")).toString(), null);

                    complete();
                }
                else
                {
                    // Puts back everything examined in this pass, not just the parser's remainder,
                    // so the next call starts from these bytes.
                    this.buffer = combined;
                }

                return result;
            }

            // Drops the low 8 bits of the header and keeps the next 24.
            int header = packet.getHeader() >> 8 & 0xffffff;
            int kind;

            // A status other than -1 clears the low byte and sets bit 24, while status -1 keeps
            // the low byte and sets bit 25. So a 24-bit header of 0x0C64xx with status 0 gives
            // 0x10C6400 = 17589248, and header 0x18F312 with status -1 gives 0x218F312 = 35189522.
            if (packet.getStatus() != -1)
                kind = header & ~0xff | 0x1000000;
            else
                kind = header | 0x2000000;

            // A parsed packet counts as a response, so onPoll's counter only measures polls that
            // got no packet at all.
            attempts = 0;

            boolean failed;

            // Only the two kinds above are accepted: the bit-24 kind goes to handleResponse and
            // the bit-25 kind to verify. Any other kind is rejected.
            if (kind == 17589248)
                failed = !handleResponse(packet.getPayload());
            else if (kind == 35189522)
                failed = !verify(packet.getPayload());
            else
                failed = true;

            boolean handled;

            // A rejected packet is only logged with code and kind. state and code are left as they
            // are, and parsing continues with the remainder if there is one.
            if (failed)
            {
                Context ctx = this.contextRef.get();

                seed = StringDecoder.lastIndexOf();
                String tag = StringDecoder.lastIndexOf(22, seed * 4 % seed != 0 ? StringDecoder2.replace("", 43) : "");
                StringBuilder builder = new StringBuilder();
                seed = StringDecoder.lastIndexOf();
                builder.append(StringDecoder.lastIndexOf(1953, seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(118, ""))).append(code);
                seed = StringDecoder.lastIndexOf();
                Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(795,
                        seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 72))).append(kind).append("").toString(), null);

                handled = false;
                rejectedBefore = true;
            }
            else
            {
                // Runs after the handler, so it sees the phase the handler just set, for example 4
                // after matching data.
                if (getPhase() != 1)
                {
                    // A requested stop, too many unchanged setup replies, or too many data
                    // mismatches all end the command phase by switching to phase 4.
                    if (isStopping() || attempt > limit || failures > count)
                    {
                        if (!isStopping())
                        {
                            // Switches to phase 4 without calling complete, so the next poll sends
                            // the closing setup request and verify completes the run on its reply,
                            // still reporting -4.
                            if (failures > count)
                            {
                                state = STATE_FAIL;
                                code = -4;

                                Context ctx = this.contextRef.get();

                                seed = StringDecoder.lastIndexOf();
                                String tag = StringDecoder.lastIndexOf(3, seed * 2 % seed != 0 ? StringDecoder2.replace("", 54) : "");
                                StringBuilder builder = new StringBuilder();
                                seed = StringDecoder.lastIndexOf();
                                Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(74,
                                        seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(15, ""))).append(getPhase())
                                        .append("").toString(), null);

                                setPhase(4);
                                return result;
                            }

                            // Reached when attempt exceeds limit and no stop was requested, and
                            // reported as -6 after the closing exchange.
                            state = STATE_FAIL;
                            code = -6;

                            Context ctx = this.contextRef.get();

                            seed = StringDecoder.lastIndexOf();
                            String tag = StringDecoder.lastIndexOf(-36, seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 10));
                            seed = StringDecoder.lastIndexOf();
                            Logger.error(ctx, tag, StringDecoder.lastIndexOf(48,
                                    seed * 3 % seed != 0 ? StringDecoder2.replace("", 109) : ""), null);

                            Context ctx2 = this.contextRef.get();

                            seed = StringDecoder.lastIndexOf();
                            tag = StringDecoder.lastIndexOf(513, seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 16));
                            StringBuilder builder = new StringBuilder();
                            seed = StringDecoder.lastIndexOf();
                            Logger.log(ctx2, tag, builder.append(StringDecoder.lastIndexOf(93,
                                    seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(74, ""))).append(getPhase())
                                    .append("").toString(), null);
                        }

                        // For a requested stop, the state set by stop is kept and only the phase
                        // changes.
                        setPhase(4);
                        return result;
                    }
                }
                else if (attempt > limit)
                {
                    state = STATE_FAIL;
                    code = -6;

                    Context ctx = this.contextRef.get();

                    seed = StringDecoder.lastIndexOf();
                    String tag = StringDecoder.lastIndexOf(101, seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(11, "") : "");
                    seed = StringDecoder.lastIndexOf();
                    Logger.error(ctx, tag, StringDecoder.lastIndexOf(5,
                            seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(5, "")), null);

                    Context ctx2 = this.contextRef.get();

                    seed = StringDecoder.lastIndexOf();
                    tag = StringDecoder.lastIndexOf(513, seed * 5 % seed != 0 ? StringDecoder.lastIndexOf(44, "") : "");
                    seed = StringDecoder.lastIndexOf();
                    Logger.log(ctx2, tag, StringDecoder.lastIndexOf(975,
                            seed * 4 % seed != 0 ? StringDecoder2.replace("", 94) : ""), null);

                    complete();
                }

                // Counted as handled even when the run was just completed on the line above.
                handled = true;
            }

            // Leftover bytes: stop after a handled packet, otherwise parse again.
            if (this.buffer != null)
            {
                if (handled)
                    return handled;

                continue;
            }

            return handled;
        }
    }

    /**
     * Every packet gets version 1 in its header. The part and total bytes are taken as given, and
     * onPoll passes version and pendingCode for command packets.
     */
    protected Packet createPacket(int id, int command, byte part, byte total) {
        Packet b = new Packet();

        b.setId(id);
        b.setVersion(1);
        b.setCommand(command);
        b.setPart(part);
        b.setTotal(total);

        return (b);
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return (false);
    }

    // **
    // ** Completes the command sequence and notifies the listener.
    // **

    protected void complete() {
        // Set before the transport is closed, so any onFailure or onDisconnected arriving from
        // this point on skips complete.
        this.finished = true;
        this.transport.close();

        // Looked up again here because the listener may already be collected, in which case the
        // result is dropped.
        WeakReference<DataListener> handlerRef = this.listenerRef;
        DataListener handler = (handlerRef != null) ? handlerRef.get() : (null);

        // resultData is set only by handleResponse and is not cleared by reset.
        if (handler != null)
            handler.onData(state, code, resultData);

        // Runs after the notification, so the listener sees the real state and code before they
        // return to 0 and the phase to 1.
        reset();
    }

    /**
     * Ends a run, either gently or at once. Only the forced form closes the transport directly.
     */
    public void stop(boolean force) {
        int seed = StringDecoder.lastIndexOf();
        StringDecoder.lastIndexOf(1485, seed * 5 % seed != 0 ? StringDecoder2.replace("", 64) : "");

        Context context = this.contextRef.get();

        seed = StringDecoder.lastIndexOf();
        String tag = StringDecoder.lastIndexOf(93, seed * 5 % seed != 0 ? StringDecoder.lastIndexOf(62, "") : "");
        StringBuilder builder = new StringBuilder();
        seed = StringDecoder.lastIndexOf();
        Logger.log(context, tag, builder.append(StringDecoder.lastIndexOf(133,
                seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 24))).append(force).toString(), null);

        // Without force, stop only marks the run. The next onPoll sees stopping, switches to phase
        // 4 and sends the closing request, and the reply completes the run.
        if (!force)
        {
            // Mark the sequence as done; it is closed once the current exchange ends.
            if (!isStopping() && getPhase() != 1)
            {
                Context ctx = this.contextRef.get();

                seed = StringDecoder.lastIndexOf();
                tag = StringDecoder.lastIndexOf(4, seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(55, "") : "");
                seed = StringDecoder.lastIndexOf();
                Logger.log(ctx, tag, StringDecoder.lastIndexOf(12,
                        seed * 5 % seed != 0 ? StringDecoder2.replace("", 10) : ""), null);

                state = STATE_DONE;
                setStopping(true);
            }

            return;
        }

        // Forced stop: state becomes STATE_DONE and the transport is closed, but complete is not
        // called and finished stays false. A later onFailure or onDisconnected therefore skips the
        // error and calls complete, which reports STATE_DONE.
        Context ctx = this.contextRef.get();

        seed = StringDecoder.lastIndexOf();
        tag = StringDecoder.lastIndexOf(19, seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(75, ""));
        seed = StringDecoder.lastIndexOf();
        Logger.log(ctx, tag, StringDecoder.lastIndexOf(8,
                seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(88, "") : ""), null);

        state = STATE_DONE;
        transport.close();
    }

    // **
    // ** Starts a new sequence when idle.
    // **

    public boolean start(String host, int port) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 3 % seed == 0 ? "" : StringDecoder.lastIndexOf(77, ""), 122);

        // A run is still active in phase 2 or 4, so it is refused and nothing is opened.
        if (getPhase() != 1)
        {
            Context context = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag = StringDecoder2.replace(seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 34), 2385);
            seed = StringDecoder2.replace();
            Logger.log(context, tag, StringDecoder2.replace(seed * 2 % seed == 0 ? ""
                    : StringDecoder.lastIndexOf(68, ""), 5), null);

            return false;
        }

        // Clears a stop left over from the previous run; otherwise the first poll would jump
        // straight to phase 4.
        setStopping(false);

        // finished is cleared before opening, so transport errors from this run lead to complete
        // again.
        finished = false;
        transport.open(host, port);

        return (true);
    }

    /**
     * Handles a setup reply, valid only in phase 1 or 4. It moves to phase 2 on full success and
     * otherwise stays in or returns to phase 1, sleeping on a repeat. A reply in phase 4 completes
     * the run.
     */
    protected boolean verify(byte[] payload) {
        int seed = StringDecoder.lastIndexOf();
        StringDecoder.lastIndexOf(3, seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(111, "") : "");

        // The entry phase is kept so the checks at the end compare it against the phase this reply
        // produced.
        int phase = getPhase();
        boolean valid = false;

        DataListener handler = null;

        // Phase 2 returns false, so acceptPayload logs the packet as rejected and changes nothing.
        if (phase != 1 && phase != 4)
        {
            Context ctx = this.contextRef.get();

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(105, seed * 2 % seed != 0 ? StringDecoder2.replace("", 100) : "");
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(2365,
                    seed * 4 % seed != 0 ? StringDecoder2.replace("", 116) : "")).append(phase).toString(), null);

            return (valid);
        }

        ResponseReader md = new SetupResponseReader(payload);
        md.parse();

        Bundle bundle = md.getBundle();

        seed = StringDecoder.lastIndexOf();
        // Android Bundle getters return 0 for a missing key. So a reply without the alive value
        // gives 0 and falls into the last branch.
        byte status = bundle.getByte(StringDecoder.lastIndexOf(21, seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(115, "")));
        seed = StringDecoder.lastIndexOf();
        int alive = bundle.getInt(StringDecoder.lastIndexOf(3, seed * 4 % seed != 0 ? StringDecoder2.replace("", 94) : ""));
        seed = StringDecoder.lastIndexOf();
        int version = bundle.getInt(StringDecoder.lastIndexOf(147, seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 122)));

        // The device is alive and at version 1 with a real status, so the status is kept as
        // pendingCode and the command phase begins.
        if (alive == 1 && version == 1 && status != -42)
        {
            Context ctx = this.contextRef.get();

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(8, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(27, "") : "");
            seed = StringDecoder.lastIndexOf();
            Logger.log(ctx, tag, StringDecoder.lastIndexOf(779,
                    seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(54, "") : ""), null);

            this.bound = false;
            this.pendingCode = status;

            setPhase(2);
        }
        else
        {
            // Alive with a real status but a different version: bound is set, which makes onPoll
            // keep this pendingCode and send the setup request with 3 instead of 1.
            if (alive == 1 && status != -42)
            {
                Context ctx = this.contextRef.get();

                seed = StringDecoder.lastIndexOf();
                String tag = StringDecoder.lastIndexOf(6, seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 97));
                seed = StringDecoder.lastIndexOf();
                Logger.log(ctx, tag, StringDecoder.lastIndexOf(1155,
                        seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(8, "") : ""), null);

                this.bound = true;
                this.pendingCode = status;
            }
            else
            {
                // Any other reply drops the pending code, so the next setup request goes out with
                // -42.
                Context ctx = this.contextRef.get();

                seed = StringDecoder.lastIndexOf();
                String tag = StringDecoder.lastIndexOf(6, seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(113, ""));
                seed = StringDecoder.lastIndexOf();
                Logger.log(ctx, tag, StringDecoder.lastIndexOf(153,
                        seed * 4 % seed == 0 ? "" : StringDecoder2.replace("", 88)), null);

                this.pendingCode = -42;
            }

            setPhase(1);
        }

        // Unchanged phase counts as another attempt.
        if (phase == getPhase())
        {
            this.attempt++;

            Context ctx = this.contextRef.get();

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(137, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(125, "") : "");
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(5,
                    seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(48, ""))).append(this.attempt).append("")
                    .toString(), null);

            try
            {
                Thread.sleep(retryDelayMs);
            }
            catch (InterruptedException xe)
            {
            }
        }
        else
        {
            // Any phase move starts the repeat count again.
            this.attempt = 0;
        }

        // An entry phase of 4 means this was the reply to the closing request, so the run is
        // reported and reset.
        if (phase != 1)
        {
            if (phase != 4)
                return true;

            complete();
        }
        else if (attempt == 0)
        {
            WeakReference<DataListener> handlerRef = this.listenerRef;

            if (handlerRef != null)
                handler = handlerRef.get();

            if (handler != null)
                handler.onEnd();
        }

        return true;
    }

    /**
     * Handles a command reply, valid only in phase 2. It checks the service byte from mapKind and
     * then either takes result data or compares returned data with expected. Once the phase is 2
     * it returns true even when the run failed, so acceptPayload does not count the packet as
     * rejected.
     */
    protected boolean handleResponse(byte[] payload) {
        int seed = StringDecoder.lastIndexOf();
        StringDecoder.lastIndexOf(86, seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(33, ""));

        int phase = getPhase();
        boolean notReady;
        byte expectedKind;

        // Outside phase 2, expectedKind stays 0 and the reply is rejected with false.
        if (phase != 2)
        {
            notReady = true;
            expectedKind = 0;
        }
        else
        {
            expectedKind = mapKind(this.cmd);
            notReady = false;
        }

        boolean valid;

        if (notReady)
        {
            Context ctx = this.contextRef.get();

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(129, seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(101, ""));
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(3213,
                    seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 14))).append(phase).toString(), null);

            valid = false;
        }
        else
        {
            ResponseReader rd = new CommandResponseReader(payload);
            rd.parse();

            Bundle md = rd.getBundle();

            seed = StringDecoder.lastIndexOf();
            byte service = md.getByte(StringDecoder.lastIndexOf(3, seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 117)));

            Context ctx = this.contextRef.get();

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(6, seed * 2 % seed != 0 ? StringDecoder2.replace("", 25) : "");
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            builder.append(StringDecoder.lastIndexOf(287, seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 54))).append(service);
            seed = StringDecoder.lastIndexOf();
            Logger.log(ctx, tag, builder.append(StringDecoder.lastIndexOf(-11,
                    seed * 3 % seed != 0 ? StringDecoder2.replace("", 77) : "")).append(expectedKind).append("")
                    .toString(), null);

            // A wrong service byte ends the run with -3. For cmd 4, for example, mapKind gives 0,
            // so any nonzero service byte lands here.
            if (service != expectedKind)
            {
                state = STATE_FAIL;
                code = -3;

                Context ctx1 = this.contextRef.get();

                seed = StringDecoder.lastIndexOf();
                String tag1 = StringDecoder.lastIndexOf(6, seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 15));
                StringBuilder builder1 = new StringBuilder();
                seed = StringDecoder.lastIndexOf();
                builder1.append(StringDecoder.lastIndexOf(67, seed * 2 % seed != 0 ? StringDecoder2.replace("", 123) : "")).append(code);
                seed = StringDecoder.lastIndexOf();
                builder1.append(StringDecoder.lastIndexOf(1113, seed * 3 % seed == 0 ? "" : StringDecoder.lastIndexOf(46, ""))).append(service);
                seed = StringDecoder.lastIndexOf();
                Logger.fault(ctx1, tag1, builder1.append(StringDecoder.lastIndexOf(4,
                        seed * 2 % seed != 0 ? StringDecoder2.replace("", 11) : "")).append(expectedKind).append("")
                        .toString(), null);

                complete();

                valid = true;
            }
            else
            {
                byte command = this.cmd;

                // For these commands, a reply with the data key ends the command phase with a copy
                // of its bytes. Without the key, the phase stays 2 and the next poll sends the
                // command again.
                if (command == 4 || command == 6 || command == 8 || command == 10 || command == 12 || command == 16)
                {
                    seed = StringDecoder.lastIndexOf();
                    if (md.containsKey(StringDecoder.lastIndexOf(114, seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(50, "") : "")))
                    {
                        seed = StringDecoder.lastIndexOf();
                        // clone gives resultData its own array, separate from the bundle's.
                        this.resultData = (byte[]) md.getByteArray(StringDecoder.lastIndexOf(75,
                                seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 101))).clone();

                        setPhase(4);
                    }

                    valid = true;
                }
                else
                {
                    // Any other command must return the data key and a type byte equal to type,
                    // and its data is then checked against expected.
                    seed = StringDecoder.lastIndexOf();
                    if (md.containsKey(StringDecoder.lastIndexOf(184, seed * 5 % seed != 0 ? StringDecoder.lastIndexOf(43, "") : "")))
                    {
                        seed = StringDecoder.lastIndexOf();
                        if (md.getByte(StringDecoder.lastIndexOf(3, seed * 3 % seed != 0 ? StringDecoder2.replace("", 54) : "")) == type)
                        {
                            if (phase != 2)
                                return (true);

                            // **
                            // ** Response data must match request data...
                            // **

                            seed = StringDecoder.lastIndexOf();
                            byte[] bytes = md.getByteArray(StringDecoder.lastIndexOf(4,
                                    seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(74, "")));

                            Context ctx1 = this.contextRef.get();

                            seed = StringDecoder.lastIndexOf();
                            String tag1 = StringDecoder.lastIndexOf(170, seed * 2 % seed != 0 ? StringDecoder2.replace("", 12) : "");
                            seed = StringDecoder.lastIndexOf();
                            Logger.log(ctx1, tag1, StringDecoder.lastIndexOf(89,
                                    seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 61)), null);

                            // No data array under the key ends the run with -3.
                            if (bytes == null)
                            {
                                state = STATE_FAIL;
                                code = -3;

                                Context ctx2 = this.contextRef.get();

                                seed = StringDecoder.lastIndexOf();
                                String tag2 = StringDecoder.lastIndexOf(525, seed * 5 % seed != 0 ? StringDecoder2.replace("", 75) : "");
                                StringBuilder builder2 = new StringBuilder();
                                seed = StringDecoder.lastIndexOf();
                                builder2.append(StringDecoder.lastIndexOf(3, seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(87, ""))).append(code);
                                seed = StringDecoder.lastIndexOf();
                                Logger.fault(ctx2, tag2, builder2.append(StringDecoder.lastIndexOf(231,
                                        seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(64, ""))).toString(), null);

                                complete();
                                return (true);
                            }

                            Context ctx2 = this.contextRef.get();

                            seed = StringDecoder.lastIndexOf();
                            String tag2 = StringDecoder.lastIndexOf(2021, seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 78));
                            seed = StringDecoder.lastIndexOf();
                            Logger.log(ctx2, tag2, StringDecoder.lastIndexOf(2331,
                                    seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(33, "")), null);

                            byte[] reference = this.expected;

                            // Needs equal lengths before the element comparison. For example,
                            // expected {1,2,3} against {1,2,4} differs at index 2 and counts as a
                            // mismatch.
                            if (reference != null && reference.length == bytes.length)
                            {
                                boolean mismatch = false;

                                for (int i = 0; i < this.expected.length; i++)
                                {
                                    if (this.expected[i] != bytes[i])
                                    {
                                        mismatch = true;
                                        break;
                                    }
                                }

                                // A match resets failures and moves to the closing phase, and the
                                // run completes when the closing reply comes back.
                                if (!mismatch)
                                {
                                    Context ctx3 = this.contextRef.get();

                                    seed = StringDecoder.lastIndexOf();
                                    String tag3 = StringDecoder.lastIndexOf(66, seed * 2 % seed != 0 ? StringDecoder2.replace("", 52) : "");
                                    seed = StringDecoder.lastIndexOf();
                                    Logger.log(ctx3, tag3, StringDecoder.lastIndexOf(3,
                                            seed * 5 % seed != 0 ? StringDecoder2.replace("", 51) : ""), null);

                                    this.failures = 0;
                                    setPhase(4);
                                    return (true);
                                }

                                // A mismatch sleeps for retryDelayMs and stays in phase 2.
                                // acceptPayload then switches to phase 4 with -4 once failures
                                // exceeds count, which happens at the first mismatch when count is
                                // 0.
                                this.failures++;

                                Context ctx3 = this.contextRef.get();

                                seed = StringDecoder.lastIndexOf();
                                String tag3 = StringDecoder.lastIndexOf(155, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(73, "") : "");
                                StringBuilder builder2 = new StringBuilder();
                                seed = StringDecoder.lastIndexOf();
                                Logger.log(ctx3, tag3, builder2.append(StringDecoder.lastIndexOf(24,
                                        seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(44, ""))).append(this.failures)
                                        .append("").toString(), null);

                                try
                                {
                                    Thread.sleep(this.retryDelayMs);
                                }
                                catch (InterruptedException xe)
                                {
                                }

                                setPhase(2);
                                return (true);
                            }

                            // Reached when expected is null or the lengths differ. The log detail
                            // shows both lengths or a fixed message.
                            state = STATE_FAIL;
                            code = -3;

                            Context ctx3 = this.contextRef.get();

                            seed = StringDecoder.lastIndexOf();
                            String tag3 = StringDecoder.lastIndexOf(1127, seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(55, ""));
                            StringBuilder builder2 = new StringBuilder();
                            seed = StringDecoder.lastIndexOf();
                            builder2.append(StringDecoder.lastIndexOf(1711, seed * 2 % seed != 0 ? StringDecoder2.replace("", 77) : "")).append(code);

                            String detail;

                            if (this.expected != null)
                            {
                                StringBuilder builder3 = new StringBuilder();
                                seed = StringDecoder.lastIndexOf();
                                builder3.append(StringDecoder.lastIndexOf(-6, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(81, "") : ""))
                                        .append(this.expected.length);
                                seed = StringDecoder.lastIndexOf();
                                detail = builder3.append(StringDecoder.lastIndexOf(4,
                                        seed * 3 % seed != 0 ? StringDecoder2.replace("", 77) : "")).append(bytes.length).toString();
                            }
                            else
                            {
                                seed = StringDecoder.lastIndexOf();
                                detail = StringDecoder.lastIndexOf(225, seed * 5 % seed != 0 ? StringDecoder.lastIndexOf(56, "") : "");
                            }

                            Logger.fault(ctx3, tag3, builder2.append(detail).toString(), null);

                            complete();
                            return (true);
                        }
                    }

                    // Reached when the data key is missing or the type byte differs, and ends the
                    // run with -3.
                    valid = true;

                    state = STATE_FAIL;
                    code = -3;

                    Context ctx1 = this.contextRef.get();

                    seed = StringDecoder.lastIndexOf();
                    String tag1 = StringDecoder.lastIndexOf(555, seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(27, "") : "");
                    StringBuilder builder1 = new StringBuilder();
                    seed = StringDecoder.lastIndexOf();
                    builder1.append(StringDecoder.lastIndexOf(16, seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(25, "") : "")).append(code);
                    seed = StringDecoder.lastIndexOf();
                    builder1.append(StringDecoder.lastIndexOf(3, seed * 4 % seed != 0 ? StringDecoder2.replace("", 100) : "")).append(type);
                    seed = StringDecoder.lastIndexOf();
                    builder1.append(StringDecoder.lastIndexOf(6, seed * 4 % seed != 0 ? StringDecoder2.replace("", 61) : ""));
                    seed = StringDecoder.lastIndexOf();
                    Logger.fault(ctx1, tag1, builder1.append(md.getByte(StringDecoder.lastIndexOf(2303,
                            seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(86, "")))).append("").toString(),
                            null);

                    complete();
                }
            }
        }

        return (valid);
    }

    /**
     * Builds the bundle for a setup request. The initial form carries a mode value (3 when bound,
     * otherwise 1), the serial and one more value of 1. The closing form carries two zeros, and
     * both forms end with two further zeros under keys from the string helpers.
     */
    protected RequestBody buildSetupRequest(boolean initial, String serial) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 3 % seed == 0 ? ""
                : StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.u, ""), 126);

        Bundle bundle = new Bundle();

        if (initial)
        {
            // bound comes from verify, and here it picks 3 instead of 1 in the first value.
            if (this.bound)
            {
                Context context = this.contextRef.get();

                seed = StringDecoder2.replace();
                String tag = StringDecoder2.replace(seed * 2 % seed != 0 ? StringDecoder2.replace("", 67) : "", 73);
                seed = StringDecoder2.replace();
                Logger.log(context, tag, StringDecoder2.replace(seed * 2 % seed != 0
                        ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J)
                        : "", 4), null);

                seed = StringDecoder2.replace();
                bundle.putInt(StringDecoder2.replace(seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 103), -65), 3);
            }
            else
            {
                Context context = this.contextRef.get();

                seed = StringDecoder2.replace();
                String tag = StringDecoder2.replace(seed * 5 % seed != 0
                        ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.y, "")
                        : "", 4);
                seed = StringDecoder2.replace();
                Logger.log(context, tag, StringDecoder2.replace(seed * 2 % seed == 0 ? ""
                        : StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.q, ""), 204), null);

                seed = StringDecoder2.replace();
                bundle.putInt(StringDecoder2.replace(seed * 2 % seed == 0 ? ""
                        : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r), 4), 1);
            }

            Context context = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag = StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(6, ""),
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G);
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder2.replace();
            Logger.log(context, tag, builder.append(StringDecoder2.replace(seed * 5 % seed == 0 ? ""
                    : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l),
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)).append(serial).toString(), null);

            seed = StringDecoder2.replace();
            // The serial is put in as given; onPoll passes serialNumber for the initial request.
            bundle.putString(StringDecoder2.replace(seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(96, "") : "", 1769), serial);

            Context context1 = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag1 = StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(103, ""), 6);
            seed = StringDecoder2.replace();
            Logger.log(context1, tag1, StringDecoder2.replace(seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(71, ""), 5), null);

            seed = StringDecoder2.replace();
            bundle.putInt(StringDecoder2.replace(seed * 3 % seed != 0 ? StringDecoder2.replace("", 2) : "", 2565), 1);
        }
        else
        {
            // Non-initial form, used by onPoll in phase 4 for the closing request.
            Context context = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag = StringDecoder2.replace(seed * 4 % seed != 0
                    ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K, "")
                    : "", 423);
            seed = StringDecoder2.replace();
            Logger.log(context, tag, StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder2.replace("", 105), 1147), null);

            seed = StringDecoder2.replace();
            bundle.putInt(StringDecoder2.replace(seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 112), -71), 0);

            Context context1 = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag1 = StringDecoder2.replace(seed * 4 % seed != 0 ? StringDecoder2.replace("", 119) : "", -1);
            seed = StringDecoder2.replace();
            Logger.log(context1, tag1, StringDecoder2.replace(seed * 3 % seed == 0 ? ""
                    : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a), 172), null);

            seed = StringDecoder2.replace();
            bundle.putInt(StringDecoder2.replace(seed * 5 % seed != 0
                    ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S, "")
                    : "", 3), 0);
        }

        Context context = this.contextRef.get();

        seed = StringDecoder2.replace();
        String tag = StringDecoder2.replace(seed * 3 % seed != 0
                ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q)
                : "", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G);
        seed = StringDecoder2.replace();
        Logger.log(context, tag, StringDecoder2.replace(seed * 5 % seed == 0 ? ""
                : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d),
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.o), null);

        Context context1 = this.contextRef.get();

        seed = StringDecoder2.replace();
        String tag1 = StringDecoder2.replace(seed * 3 % seed == 0 ? ""
                : StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a), 117);
        seed = StringDecoder2.replace();
        Logger.log(context1, tag1, StringDecoder2.replace(seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(42, ""), 1525), null);

        seed = StringDecoder2.replace();
        // These last two values are set to 0 for both forms.
        bundle.putInt(StringDecoder2.replace(seed * 4 % seed != 0 ? StringDecoder2.replace("", 78) : "", 1539), 0);

        seed = StringDecoder2.replace();
        bundle.putInt(StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder.lastIndexOf(58, ""),
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L), 0);

        // Wrapped as a SetupRequestBody, which the PacketEncoder in onPoll turns into bytes.
        return new SetupRequestBody(bundle);
    }

    /**
     * Called by the transport for each poll, with timedOut set when it reports a timeout. It
     * checks stop, context, timeout and the attempt limit before sending one packet for the
     * current phase, and any failure ends the run through complete.
     */
    @Override
    public void onPoll(boolean timedOut) {
        int seed = StringDecoder.lastIndexOf();
        StringDecoder.lastIndexOf(1705, seed * 3 % seed != 0 ? StringDecoder2.replace("", 3) : "");

        int phase = getPhase();

        // In phase 1 a pending stop sends nothing. In any other phase it switches to phase 4, so
        // the closing request goes out instead.
        if (isStopping())
        {
            if (phase == 1)
                return;

            setPhase(4);
            phase = 4;
        }

        WeakReference<Context> reference = this.contextRef;
        Context context = (reference != null) ? reference.get() : null;

        // Without a context the run ends with -99 before anything is sent.
        if (context == null)
        {
            state = STATE_FAIL;
            code = -99;

            complete();
            return;
        }

        // A transport timeout ends the run with -6 whatever the phase.
        if (timedOut)
        {
            state = STATE_FAIL;
            code = -6;

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(177, seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 22));
            seed = StringDecoder.lastIndexOf();
            Logger.error(context, tag, StringDecoder.lastIndexOf(171,
                    seed * 2 % seed != 0 ? StringDecoder2.replace("", 27) : ""), null);

            seed = StringDecoder.lastIndexOf();
            tag = StringDecoder.lastIndexOf(1517, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(91, "") : "");
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            Logger.fault(context, tag, builder.append(StringDecoder.lastIndexOf(180,
                    seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(99, ""))).append(getPhase()).append("")
                    .toString(), null);

            complete();
            return;
        }

        // acceptPayload resets attempts to 0 whenever a packet is parsed. With limit 0 the first
        // poll gives 1 - 1 = 0, which passes, and a second poll without a reply gives 1 > 0 and
        // fails with -6.
        this.attempts++;

        if (this.attempts - 1 > this.limit)
        {
            state = STATE_FAIL;
            code = -6;

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(5, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(88, "") : "");
            seed = StringDecoder.lastIndexOf();
            Logger.error(context, tag, StringDecoder.lastIndexOf(15,
                    seed * 2 % seed == 0 ? "" : StringDecoder2.replace("", 27)), null);

            seed = StringDecoder.lastIndexOf();
            tag = StringDecoder.lastIndexOf(385, seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 48));
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            Logger.log(context, tag, builder.append(StringDecoder.lastIndexOf(93,
                    seed * 5 % seed != 0 ? StringDecoder.lastIndexOf(41, "") : "")).append(getPhase()).append("")
                    .toString(), null);

            complete();
            return;
        }

        // For example, channel 3 gives 0x10C0003 = 17563651, used only for phase 2 command
        // packets.
        int command = 0x10c0000 | channel;

        Packet packet;
        RequestBody body;

        switch (phase)
        {
            // The closing request is a control packet with the held pendingCode and the
            // non-initial setup body.
            case 4:
                packet = createControlPacket(18379264, (byte) 114, pendingCode);
                seed = StringDecoder.lastIndexOf();
                body = buildSetupRequest(false, StringDecoder.lastIndexOf(259,
                        seed * 4 % seed != 0 ? StringDecoder2.replace("", 105) : ""));
                break;

            case 1:
                // Unless the last reply set bound, the setup request goes out with the no-code
                // value -42.
                if (!bound)
                    pendingCode = -42;

                packet = createControlPacket(18379264, (byte) 114, pendingCode);
                body = buildSetupRequest(true, this.serialNumber);
                break;

            // Command packets use id 2, version as the part byte and pendingCode as the total
            // byte.
            case 2:
                packet = createPacket(2, command, version, pendingCode);
                body = buildCommandRequest(cmd, type, expected);
                break;

            // Any other phase leaves both parts null and falls through to the -3 failure below.
            default:
                packet = null;
                body = null;
                break;
        }

        if (packet != null && body != null)
        {
            // The encoder combines packet and body. A null result falls through to the -3 failure.
            byte[] bytes = new PacketEncoder(packet, body).encode();

            if (bytes != null)
            {
                try
                {
                    // Logged before sending, so a send that throws still appears in the traffic
                    // log.
                    TrafficEntry entry = new TrafficEntry(0, bytes);
                    this.session.getTrafficLog().add(entry);
                    this.transport.send(bytes);
                    return;
                }
                catch (IOException e)
                {
                    // A send error ends the run with -6 and logs the exception message.
                    state = STATE_FAIL;
                    code = -6;

                    seed = StringDecoder.lastIndexOf();
                    String tag = StringDecoder.lastIndexOf(561, seed * 3 % seed == 0 ? "" : StringDecoder.lastIndexOf(111, ""));
                    seed = StringDecoder.lastIndexOf();
                    Logger.error(context, tag, StringDecoder.lastIndexOf(63,
                            seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 71)), null);

                    seed = StringDecoder.lastIndexOf();
                    tag = StringDecoder.lastIndexOf(6, seed * 5 % seed != 0 ? StringDecoder2.replace("", 83) : "");
                    StringBuilder builder = new StringBuilder();
                    seed = StringDecoder.lastIndexOf();
                    Logger.error(context, tag, builder.append(StringDecoder.lastIndexOf(1683,
                            seed * 5 % seed != 0 ? StringDecoder2.replace("", 61) : "")).append(e.getMessage()).append("")
                            .toString(), e);

                    complete();
                    return;
                }
            }

            state = STATE_FAIL;
            code = -3;

            seed = StringDecoder.lastIndexOf();
            String tag = StringDecoder.lastIndexOf(-116, seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 115));
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.lastIndexOf();
            builder.append(StringDecoder.lastIndexOf(177, seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(84, "") : "")).append(code);
            seed = StringDecoder.lastIndexOf();
            Logger.fault(context, tag, builder.append(StringDecoder.lastIndexOf(915,
                    seed * 5 % seed == 0 ? "" : StringDecoder2.replace("", 31))).toString(), null);

            complete();
            return;
        }

        // Reached when packet or body is null, for example in phase 2 when buildCommandRequest
        // returns null for cmd 0.
        state = STATE_FAIL;
        code = -3;

        seed = StringDecoder.lastIndexOf();
        String tag = StringDecoder.lastIndexOf(1363, seed * 4 % seed != 0 ? StringDecoder2.replace("", 121) : "");
        StringBuilder builder = new StringBuilder();
        seed = StringDecoder.lastIndexOf();
        builder.append(StringDecoder.lastIndexOf(86, seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(54, "") : "")).append(code);
        seed = StringDecoder.lastIndexOf();
        Logger.fault(context, tag, builder.append(StringDecoder.lastIndexOf(82,
                seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(47, ""))).toString(), null);

        complete();
    }

    /**
     * Builds the command bundle with the command byte, the type byte and, if present, the data
     * bytes, which are also logged in hex. A command of 0 returns null, which makes onPoll fail
     * with -3.
     */
    protected RequestBody buildCommandRequest(byte command, byte type, byte[] data) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(45, "") : "", 4);

        if (command == 0)
            return (null);

        Bundle bundle = new Bundle();

        Context ctx = this.contextRef.get();

        seed = StringDecoder2.replace();
        String tag = StringDecoder2.replace(seed * 2 % seed == 0 ? "" : StringDecoder.lastIndexOf(96, ""), 6);
        StringBuilder builder = new StringBuilder();
        seed = StringDecoder2.replace();
        Logger.log(ctx, tag, builder.append(StringDecoder2.replace(seed * 2 % seed == 0 ? ""
                : StringDecoder.lastIndexOf(37, ""), 1755)).append(command).toString(), null);

        seed = StringDecoder2.replace();
        bundle.putByte(StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder2.replace("", 97), 1683), command);

        Context ctx1 = this.contextRef.get();

        seed = StringDecoder2.replace();
        String tag1 = StringDecoder2.replace(seed * 5 % seed == 0 ? "" : StringDecoder.lastIndexOf(115, ""), 74);
        StringBuilder builder1 = new StringBuilder();
        seed = StringDecoder2.replace();
        Logger.log(ctx1, tag1, builder1.append(StringDecoder2.replace(seed * 3 % seed == 0 ? ""
                : StringDecoder2.replace("", 58), 925)).append(type).toString(), null);

        seed = StringDecoder2.replace();
        bundle.putByte(StringDecoder2.replace(seed * 4 % seed == 0 ? "" : StringDecoder2.replace("", 92), 7), type);

        // data is optional, and a null array leaves the data key out of the bundle.
        if (data != null)
        {
            Context ctx2 = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag2 = StringDecoder2.replace(seed * 3 % seed != 0 ? StringDecoder.lastIndexOf(12, "") : "", 5);
            StringBuilder builder2 = new StringBuilder();
            seed = StringDecoder2.replace();
            Logger.log(ctx2, tag2, builder2.append(StringDecoder2.replace(seed * 5 % seed == 0 ? ""
                    : StringDecoder2.replace("", 57), 5)).append(HexCodec.bytesToHex(data)).toString(), null);

            seed = StringDecoder2.replace();
            bundle.putByteArray(StringDecoder2.replace(seed * 3 % seed == 0 ? "" : StringDecoder2.replace("", 112), 1189), data);
        }

        return new CommandRequestBody(bundle);
    }

    /**
     * Synchronized like getPhase, so phase changes from stop, the callbacks and reset all go
     * through the same monitor.
     */
    public void setPhase(int phase) {
        synchronized (this) {
            this.phase = phase;
        }
    }

    /**
     * Mirrors onFailure: it records -6 only when the run has not finished and was not stopped with
     * STATE_DONE, then completes unless the run is already finished.
     */
    @Override
    public void onDisconnected(DeviceTransport source) {
        int seed = StringDecoder2.replace();
        StringDecoder2.replace(seed * 2 % seed != 0 ? StringDecoder2.replace("", 86) : "", 297);

        if (!isFinished() && state != STATE_DONE)
        {
            Context ctx = this.contextRef.get();

            seed = StringDecoder2.replace();
            String tag = StringDecoder2.replace(seed * 4 % seed != 0
                    ? StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F, "")
                    : "", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E);
            seed = StringDecoder2.replace();
            String msg = StringDecoder2.replace(seed * 2 % seed != 0 ? StringDecoder2.replace("", 112) : "", 5);

            Logger.error(ctx, tag, msg, null);

            this.state = STATE_FAIL;
            this.code = -6;
        }

        if (!isFinished())
            complete();
    }

    /**
     * Setup and closing packets use id 0, against id 2 for command packets.
     */
    protected Packet createControlPacket(int command, byte part, byte total) {
        return (createPacket(0, command, part, total));
    }
}
