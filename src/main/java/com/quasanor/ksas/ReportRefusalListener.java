package com.quasanor.ksas;

class PageCache$2 implements RemoteLoader.StatusListener {
    final PageCache this$0;

    PageCache$2(PageCache page) {
        this$0 = page;
    }

    @Override
    public void onStatusChanged(boolean sended) {
        Logger.logDebug(TextCipher.decode(38, ""), TextCipher.decode(42, "") + sended);
        this.this$0.confirmed = sended;
    }
}
