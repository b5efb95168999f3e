// Stand-in for the farm machine (no machine exists here): a TCP listener on this machine that answers the app's
// setup, command and close frames in the app's own frame format, and can be told to stay silent or answer wrongly.
package com.quasanor.ksas.machine;

import android.os.Bundle;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.Packet;
import com.quasanor.ksas.PacketEncoder;
import com.quasanor.ksas.PacketParser;
import com.quasanor.ksas.RequestBody;
import com.quasanor.ksas.ResponseReader;
import com.quasanor.ksas.StringDecoder;
import com.quasanor.ksas.StringDecoder2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

public class StandInMachine implements Closeable {
    public enum Mode { ANSWER, SILENT, WRONG_SERVICE, WRONG_ECHO }

    private static final int SETUP = 0x18;
    private static final int COMMAND = 0x0C;
    private static final byte NO_SESSION = (byte) 0xD6;

    private final ServerSocket server;
    private volatile Mode mode = Mode.ANSWER;
    private volatile byte[] held;
    private byte nextSession = 1;

    /** Listens on the given port of this machine (0: any free port); reads return held until a write replaces it. */
    public StandInMachine(int port, byte[] held) throws IOException {
        this.held = held;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The bytes reads return: those given at the start or the last ones written. */
    public byte[] getHeld() {
        return held;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> talk(socket));
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void talk(Socket socket) {
        try (Socket link = socket) {
            DataInputStream in = new DataInputStream(link.getInputStream());
            OutputStream out = link.getOutputStream();
            while (true) {
                int length = in.readInt();
                byte[] frame = new byte[4 + length];
                ByteBuffer.wrap(frame).putInt(length);
                in.readFully(frame, 4, length);
                PacketParser parser = new PacketParser(frame);
                parser.parse();
                Packet request = parser.getPacket();
                if (request == null || mode == Mode.SILENT) {
                    continue;
                }
                byte[] reply = answer(request);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // the app closed the link
        }
    }

    private byte[] answer(Packet request) {
        int service = (request.getHeader() >>> 16) & 0xFF;
        ResponseReader reader = new ResponseReader(request.getPayload());
        reader.parse();
        Bundle asked = reader.getBundle();
        Bundle told = new Bundle();
        Packet reply = new Packet();
        if (service == SETUP) {
            // an open (no session byte yet) gets a new session byte; a close gets any setup reply
            byte session = (byte) request.getStatus() == NO_SESSION ? nextSession() : (byte) request.getStatus();
            told.putByte(StringDecoder.lastIndexOf(21, ""), session);
            told.putInt(StringDecoder.lastIndexOf(3, ""), 1);
            told.putInt(StringDecoder.lastIndexOf(147, ""), 1);
            reply.setCommand(SETUP << 24 | 0xF312 << 8);
        } else if (service == COMMAND) {
            byte command = asked.getByte(StringDecoder2.replace("", 1683));
            byte type = asked.getByte(StringDecoder2.replace("", 7));
            byte[] data = asked.getByteArray(StringDecoder2.replace("", 1189));
            byte kind = kindOf(command);
            if (mode == Mode.WRONG_SERVICE) {
                told.putByte(StringDecoder.lastIndexOf(3, ""), (byte) (kind + 1));
            } else if (data == null) {
                told.putByte(StringDecoder.lastIndexOf(3, ""), kind);
                told.putInt(StringDecoder.lastIndexOf(114, ""), held.length);
                told.putByteArray(StringDecoder.lastIndexOf(75, ""), held);
            } else {
                held = data;
                byte[] echo = data.clone();
                if (mode == Mode.WRONG_ECHO && echo.length > 0) {
                    echo[0] ^= 0x55;
                }
                told.putByte(StringDecoder.lastIndexOf(3, ""), kind);
                told.putInt(StringDecoder.lastIndexOf(184, ""), echo.length);
                told.putByte(StringDecoder.lastIndexOf(3, ""), type);
                told.putByteArray(StringDecoder.lastIndexOf(4, ""), echo);
            }
            reply.setCommand(COMMAND << 24 | 0x64 << 16 | (request.getHeader() & 0xFF) << 8);
            reply.setTotal((byte) request.getStatus());
        } else {
            return null;
        }
        return new PacketEncoder(reply, new RequestBody(told)).encode();
    }

    private synchronized byte nextSession() {
        byte session = nextSession++;
        if (nextSession == NO_SESSION || nextSession == -1) {
            nextSession = 1;
        }
        return session;
    }

    // the service byte a command's reply carries, as the app expects it
    private static byte kindOf(byte command) {
        if (command == 10) {
            return 30;
        }
        return command == 11 ? (byte) FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H : 0;
    }
}
