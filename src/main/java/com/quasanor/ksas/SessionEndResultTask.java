/*
 * Applies the link-close result on the UI thread. A closed link shows the session as ended.
 * Otherwise the end button, which SessionEndConfirmClick disabled, is enabled again so the user
 * can retry.
 */
package com.quasanor.ksas;

class SessionEndResultTask implements Runnable {
    final SessionEndListener endListener;
    final boolean closed;

    SessionEndResultTask(SessionEndListener endListener, boolean closed) {
        this.endListener = endListener;
        this.closed = closed;
    }

    @Override
    public void run() {
        SessionFragment fragment = endListener.endTask.commandListener.confirmClick.buttonClick.fragment;
        if (closed) {
            fragment.status.setText(R.string.txt_machine_session_ended);
        } else fragment.button.setEnabled(true);
    }
}
