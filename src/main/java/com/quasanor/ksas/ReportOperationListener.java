package com.quasanor.ksas;

class ReportOperationListener implements DialogHelper.StateListener {
    final PageCache page;

    ReportOperationListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onReady(boolean allow) {
        Logger.logDebug("PageCache", "operation " + allow);
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }

    @Override
    public void onError(int location, int badge_id, int stringId) {
        page.activity.showErrorMessage(DialogHelper.computeScore(location, badge_id, stringId));
    }

    @Override
    public void onPause(boolean paused) {
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }
}
