package com.quasanor.ksas;

import android.view.View;

class PageCache$12$1 implements View.OnClickListener {
    final PageCache$12 optionStep;

    PageCache$12$1(PageCache$12 optionStep) {
        this.optionStep = optionStep;
    }

    @Override
    public void onClick(View view) {
        new Thread(new PageCache$12$1$1(this)).start();
    }
}
