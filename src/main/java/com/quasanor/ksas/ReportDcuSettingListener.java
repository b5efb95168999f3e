/*
 * When the toggle changes, this logs the new value, hides the activity's progress and starts the
 * page's loader for its machine.
 */
package com.quasanor.ksas;

class ReportDcuSettingListener implements DialogHelper.ToggleListener {
    final PageCache page;

    ReportDcuSettingListener(PageCache page) {
        this.page = page;
    }

    @Override
    public void onChange(boolean enabled) {
        Logger.logDebug(TextCipher.decode(26, ""), TextCipher.decode(459, "") + enabled);
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }
}
