package com.quasanor.ksas;

import android.view.View;

class PageCache$10 implements DialogHelper.StateListener {
    final PageCache this$0;
    final View.OnClickListener okListener;
    final View.OnClickListener cancelListener;

    PageCache$10(PageCache outer_instance, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this.this$0 = outer_instance;
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onReady(boolean enabled) {
        Logger.logDebug(StringCipher.decode("", 329), StringCipher.decode("", 5) + enabled);
        this$0.activity.runOnUiThread(new PageCache$10$1(this, enabled));
    }

    @Override
    public void onError(int location, int badge_id, int stringId) {
        int message_id = DialogHelper.computeScore(location, badge_id, stringId);
        this$0.activity.showErrorMessage(message_id);
    }

    @Override
    public void onPause(boolean enabled) {
        this$0.activity.hideProgress();
        this$0.loader.execute(this$0.machine);
    }
}
