package com.quasanor.ksas;

class PageCache$7 implements DialogHelper.ToggleListener {
    final PageCache this$0;

    PageCache$7(PageCache outer_instance) {
        this$0 = outer_instance;
    }

    @Override
    public void onChange(boolean enabled) {
        Logger.logDebug(TextCipher.decode(26, ""), TextCipher.decode(459, "") + enabled);
        this$0.activity.hideProgress();
        this$0.loader.execute(this$0.machine);
    }
}
