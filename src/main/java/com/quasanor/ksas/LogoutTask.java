package com.quasanor.ksas;

// Ends the server session of an idle logout away from the main thread
class LogoutTask implements Runnable {
    @Override
    public void run() {
        AuthClient.getInstance().resetSession();
    }
}
