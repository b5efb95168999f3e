package com.quasanor.ksas;

class ReportRefusalListener implements RemoteLoader.StatusListener {
    final PageCache page;

    ReportRefusalListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onStatusChanged(boolean sended) {
        Logger.logDebug(TextCipher.decode(38, ""), TextCipher.decode(42, "") + sended);
        this.page.confirmed = sended;
    }
}
