/*
 * Ending a machine session starts here. The button asks for confirmation; cancel has no handler,
 * and OK goes on to SessionEndConfirmClick.
 */
package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.activity.MainActivity;

class SessionEndButtonClick implements View.OnClickListener {
    final SessionFragment fragment;

    SessionEndButtonClick(SessionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the fragment's activity to MainActivity, so the fragment must be hosted there.
     */
    @Override
    public void onClick(View view) {
        ((MainActivity) fragment.getActivity()).showConfirmDialog(R.string.txt_menu_operation, R.string.txt_confirm_end_machine_session,
                R.string.txt_btn_ok, new SessionEndConfirmClick(this), R.string.txt_btn_cancel, null);
    }
}
