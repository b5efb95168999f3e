package com.quasanor.ksas;

class PageCache$12$1$1$1$1 implements Runnable {
    final PageCache$12$1$1$1 this$1;

    PageCache$12$1$1$1$1(PageCache$12$1$1$1 outer_instance) {
        this$1 = outer_instance;
    }

    @Override
    public void run() {
        this$1.this$0.reportStep.optionStep.page.callback.onError(null);
    }
}
