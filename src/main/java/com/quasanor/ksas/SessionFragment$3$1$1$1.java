package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

class SessionFragment$3$1$1$1 implements Runnable {
    final SessionFragment$3$1$1 parent;

    SessionFragment$3$1$1$1(SessionFragment$3$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) parent.fragment.holder.holder.getActivity();
        new SessionController(activity.getConnection()).release(new SessionFragment$3$1$1$1$1(this));
    }
}
