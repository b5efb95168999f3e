package com.quasanor.ksas;

// Ends the server session of an idle logout away from the main thread
class SyncController$1 implements Runnable {
    @Override
    public void run() {
        AuthClient.getInstance().resetSession();
    }
}
