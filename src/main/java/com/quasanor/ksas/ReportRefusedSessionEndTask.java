package com.quasanor.ksas;

class PageCache$12$1$1 implements Runnable {
    final PageCache$12$1 reportStep;

    PageCache$12$1$1(PageCache$12$1 reportStep) {
        this.reportStep = reportStep;
    }

    @Override
    public void run() {
        new SessionController(reportStep.optionStep.page.activity.getConnection()).release(new PageCache$12$1$1$1(this));
    }
}
