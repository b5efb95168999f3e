package com.quasanor.ksas;

import android.view.View;

class PageCache$4 implements View.OnClickListener {
    final PageCache this$0;

    PageCache$4(PageCache outer_instance) {
        this$0 = outer_instance;
    }

    @Override
    public void onClick(View view) {
        // Cancel: the report stays unsent
        Logger.logDebug("PageCache", "cancel " + this$0.machine.getVehicleKey());
    }
}
