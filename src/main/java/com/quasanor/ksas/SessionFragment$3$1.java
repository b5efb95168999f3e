package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.activity.MainActivity;

class SessionFragment$3$1 implements View.OnClickListener {
    final SessionFragment$3 holder;

    SessionFragment$3$1(SessionFragment$3 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // First the outcome of the last command, then the session ends
        holder.holder.button.setEnabled(false);
        new DialogHelper().fetch(((MainActivity) holder.holder.getActivity()).getConnection(), new SessionFragment$3$1$1(this));
    }
}
