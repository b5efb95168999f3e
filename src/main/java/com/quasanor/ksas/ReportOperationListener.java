package com.quasanor.ksas;

class PageCache$11 implements DialogHelper.StateListener {
    final PageCache this$0;

    PageCache$11(PageCache outer_instance) {
        this$0 = outer_instance;
    }

    @Override
    public void onReady(boolean allow) {
        Logger.logDebug("PageCache", "operation " + allow);
        this$0.activity.hideProgress();
        this$0.loader.execute(this$0.machine);
    }

    @Override
    public void onError(int location, int badge_id, int stringId) {
        this$0.activity.showErrorMessage(DialogHelper.computeScore(location, badge_id, stringId));
    }

    @Override
    public void onPause(boolean paused) {
        this$0.activity.hideProgress();
        this$0.loader.execute(this$0.machine);
    }
}
