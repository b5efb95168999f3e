/*
 * Follows a machine operation for the report page: each progress step becomes a single value on
 * the activity's progress bar, and both completion and pause hide that bar and then run
 * page.loader on page.machine.
 */
package com.quasanor.ksas;

class ReportOperationListener implements DialogHelper.StateListener {
    final PageCache page;

    ReportOperationListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onReady(boolean success) {
        // The success flag is only logged; both outcomes go on to load the report.
        Logger.logDebug("PageCache", "operation " + success);
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }

    @Override
    public void onProgress(int stage, int step, int steps) {
        page.activity.setOperationProgress(DialogHelper.computeProgress(stage, step, steps));
    }

    @Override
    public void onPause(boolean paused) {
        // A pause ends the wait just as completion does.
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }
}
