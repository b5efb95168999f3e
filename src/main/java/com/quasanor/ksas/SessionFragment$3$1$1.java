package com.quasanor.ksas;

class SessionFragment$3$1$1 implements DialogHelper.ToggleListener {
    final SessionFragment$3$1 fragment;

    SessionFragment$3$1$1(SessionFragment$3$1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean state) {
        fragment.holder.holder.status.setText(state ? R.string.txt_last_command_done : R.string.txt_last_command_failed);
        new Thread(new SessionFragment$3$1$1$1(this)).start();
    }
}
