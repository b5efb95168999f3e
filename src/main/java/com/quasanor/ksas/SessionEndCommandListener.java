/*
 * Gets the outcome of the last command and shows it as done or failed. It then starts
 * SessionEndTask on a new thread whatever the outcome.
 */
package com.quasanor.ksas;

class SessionEndCommandListener implements DialogHelper.ToggleListener {
    final SessionEndConfirmClick confirmClick;

    SessionEndCommandListener(SessionEndConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    @Override
    public void onChange(boolean state) {
        confirmClick.buttonClick.fragment.status.setText(state ? R.string.txt_last_command_done : R.string.txt_last_command_failed);
        new Thread(new SessionEndTask(this)).start();
    }
}
