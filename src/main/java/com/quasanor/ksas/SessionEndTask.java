/*
 * Runnable that ends the machine session: it reaches the hosting MainActivity through the click
 * chain and releases the session over its connection.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

class SessionEndTask implements Runnable {
    final SessionEndCommandListener commandListener;

    SessionEndTask(SessionEndCommandListener commandListener) {
        this.commandListener = commandListener;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) commandListener.confirmClick.buttonClick.fragment.getActivity();
        // getConnection opens the link first when it is closed.
        new SessionController(activity.getConnection()).release(new SessionEndListener(this));
    }
}
