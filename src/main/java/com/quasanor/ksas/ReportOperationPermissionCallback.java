package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

class PageCache$6 implements MainActivity.PermissionCallback {
    final PageCache this$0;
    final PageCache$4 cancelListener;
    final PageCache$3 okListener;

    PageCache$6(PageCache outer_instance, PageCache$4 cancelListener, PageCache$3 okListener) {
        this$0 = outer_instance;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            this$0.handleMachine(this$0.machine);
        } else this$0.activity.showConfirmDialog(R.string.txt_menu_operation, R.string.w026, R.string.txt_btn_ok, okListener, R.string.txt_btn_cancel, cancelListener);
    }
}
