/*
 * After confirmation, disables the end button so the sequence cannot start twice, then fetches the
 * last command's outcome.
 */
package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.activity.MainActivity;

class SessionEndConfirmClick implements View.OnClickListener {
    final SessionEndButtonClick buttonClick;

    SessionEndConfirmClick(SessionEndButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    @Override
    public void onClick(View view) {
        // First the outcome of the last command, then the session ends
        buttonClick.fragment.button.setEnabled(false);
        // SessionEndResultTask turns the button back on only if the link fails to close.
        new DialogHelper().fetch(((MainActivity) buttonClick.fragment.getActivity()).getConnection(), new SessionEndCommandListener(this));
    }
}
