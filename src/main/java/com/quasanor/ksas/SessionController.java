package com.quasanor.ksas;

/**
 * Ends the app's session on a machine link: closes the link, tells the listener onLinkClosed(closed), waits for the
 * session that was running to end and tells onSessionEnded(ended). Blocks: call it off the main thread.
 */
public class SessionController {
    private static final int WAIT_MS = 100;
    private static final int WAIT_LIMIT = 100;

    private final Connection connection;

    public SessionController(Connection connection) {
        this.connection = connection;
    }

    public void release(DialogHelper.ProgressListener listener) {
        listener.onLinkClosed(connection.close() == 0);
        try {
            for (int i = 0; i < WAIT_LIMIT && connection.getStatus() == 1; i++) {
                Thread.sleep(WAIT_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        listener.onSessionEnded(connection.getStatus() != 1);
    }
}
