/*
 * Keeps the server's latest refusal flag on the page so ReportOutcomeListener can read it when
 * sync ends.
 */
package com.quasanor.ksas;

class ReportRefusalListener implements RemoteLoader.StatusListener {
    final PageCache page;

    ReportRefusalListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onStatusChanged(boolean refused) {
        Logger.logDebug(TextCipher.decode(38, ""), TextCipher.decode(42, "") + refused);
        this.page.refused = refused;
    }
}
