package com.quasanor.ksas;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * The machine link: a socket client to (host, port) that runs on its own thread. Once connected it reports
 * onConnected and polls its callback for a request to send (onPoll(false)); each chunk it receives goes to
 * acceptPayload, followed after the poll delay by the next poll. A silence of timeoutMs polls again while retries
 * last and then gives up (onPoll(true)). An error reports onFailure; the link closing, from either end, reports
 * onDisconnected.
 */
public class DeviceTransport {
    private final DeviceCallback callback;
    private final int timeoutMs;
    private final int retryLimit;
    private final int pollMs;

    private volatile Socket socket = null;
    private volatile boolean closed = false;

    public DeviceTransport(Context context, DeviceCallback callback, int timeoutMs, int retryLimit, int pollMs) {
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.retryLimit = retryLimit;
        this.pollMs = pollMs;
    }

    public void open(final String host, final int port) {
        closed = false;
        socket = new Socket();
        new Thread(new Runnable() {
            @Override
            public void run() {
                talk(host, port);
            }
        }).start();
    }

    private void talk(String host, int port) {
        Socket link = socket;
        byte[] chunk = new byte[4096];
        try {
            link.connect(new InetSocketAddress(host, port), timeoutMs);
            link.setSoTimeout(timeoutMs);
            InputStream in = link.getInputStream();
            callback.onConnected(this);
            callback.onPoll(false);
            int silences = 0;
            while (!closed) {
                int count;
                try {
                    count = in.read(chunk);
                } catch (SocketTimeoutException e) {
                    if (!closed) {
                        callback.onPoll(++silences > retryLimit);
                    }
                    continue;
                }
                if (count < 0) {
                    break;
                }
                silences = 0;
                callback.acceptPayload(Arrays.copyOf(chunk, count));
                if (!closed) {
                    Thread.sleep(pollMs);
                }
                if (!closed) {
                    callback.onPoll(false);
                }
            }
        } catch (IOException e) {
            if (!closed) {
                close();
                callback.onFailure(this);
                return;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        close();
        callback.onDisconnected(this);
    }

    public void send(byte[] data) throws IOException {
        Socket link = socket;
        if (link == null || closed) {
            throw new IOException("link closed");
        }
        link.getOutputStream().write(data);
        link.getOutputStream().flush();
    }

    public void close() {
        closed = true;
        Socket link = socket;
        if (link != null) {
            try {
                link.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
