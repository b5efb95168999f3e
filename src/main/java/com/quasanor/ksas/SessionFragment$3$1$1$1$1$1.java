package com.quasanor.ksas;

class SessionFragment$3$1$1$1$1$1 implements Runnable {
    final SessionFragment$3$1$1$1$1 listener;
    final boolean closed;

    SessionFragment$3$1$1$1$1$1(SessionFragment$3$1$1$1$1 listener, boolean closed) {
        this.listener = listener;
        this.closed = closed;
    }

    @Override
    public void run() {
        SessionFragment fragment = listener.outer.parent.fragment.holder.holder;
        if (closed) {
            fragment.status.setText(R.string.txt_machine_session_ended);
        } else fragment.button.setEnabled(true);
    }
}
