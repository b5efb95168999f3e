package com.quasanor.ksas;

import android.os.Build;

class PageCache$12$1$1$1 implements DialogHelper.ProgressListener {
    final PageCache$12$1$1 this$0;

    PageCache$12$1$1$1(PageCache$12$1$1 outer_instance) {
        this$0 = outer_instance;
    }

    @Override
    public void onBuffering(boolean ready) {
        Logger.logDebug(TextCipher.decode(30, ""), TextCipher.decode(8, "") + ready);
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this$0.reportStep.optionStep.page.activity.runOnUiThread(new PageCache$12$1$1$1$2(this));
        }
    }

    @Override
    public void onProgress(int total, int position) {
    }

    @Override
    public void onSeek(boolean finished) {
        Logger.logDebug(StringCipher.decode("", 57), StringCipher.decode("", 39) + finished);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this$0.reportStep.optionStep.page.activity.runOnUiThread(new PageCache$12$1$1$1$1(this));
        }
    }
}
