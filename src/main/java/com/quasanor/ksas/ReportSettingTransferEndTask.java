package com.quasanor.ksas;

class PageCache$10$1 implements Runnable {
    final PageCache$10 this$1;
    final boolean enabled;

    PageCache$10$1(PageCache$10 outer_instance, boolean enabled) {
        this$1 = outer_instance;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this$1.this$0.activity.hideProgress();
        if (enabled) {
            this$1.this$0.loader.execute(this$1.this$0.machine);
        } else {
            this$1.this$0.activity.showConfirmDialog(R.string.title_machine_setting, R.string.w026, R.string.txt_btn_ok, this$1.okListener, R.string.txt_btn_cancel, this$1.cancelListener);
        }
    }
}
