/*
 * Ends the report send after sync. It reads page.refused, which ReportRefusalListener sets. A
 * refused report shows the failure whether sync completed or failed; otherwise the page callback
 * gets onSuccess or onError with the exception.
 */
package com.quasanor.ksas;

class ReportOutcomeListener implements SyncService.SyncListener {
    final PageCache page;

    ReportOutcomeListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onComplete() {
        Logger.logDebug(TextCipher.decode(-64, ""), TextCipher.decode(315, "") + page.refused);
        if (page.refused) {
            page.showFailure();
        } else page.callback.onSuccess();
    }

    @Override
    public void onFailure(final Exception ex) {
        Logger.logDebug(TextCipher.decode(142, ""), TextCipher.decode(16, "") + page.refused);
        if (page.refused) {
            page.showFailure();
        } else page.callback.onError(ex);
    }
}
