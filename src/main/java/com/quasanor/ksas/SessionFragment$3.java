package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.activity.MainActivity;

class SessionFragment$3 implements View.OnClickListener {
    final SessionFragment holder;

    SessionFragment$3(SessionFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) holder.getActivity()).showConfirmDialog(R.string.txt_menu_operation, R.string.txt_confirm_end_machine_session,
                R.string.txt_btn_ok, new SessionFragment$3$1(this), R.string.txt_btn_cancel, null);
    }
}
