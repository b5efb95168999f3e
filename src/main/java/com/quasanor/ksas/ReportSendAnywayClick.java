package com.quasanor.ksas;

import android.view.View;

class PageCache$3 implements View.OnClickListener {
    final PageCache this$0;

    PageCache$3(PageCache outer_instance) {
        this$0 = outer_instance;
    }

    @Override
    public void onClick(View view) {
        // The setting can't go to the machine: send the report without it
        this$0.loader.execute(this$0.machine);
    }
}
