package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

class MapFieldFragment$1 implements IAnyDialogListener {
    MapFieldFragment$1(MapFieldFragment mapFieldFragment, MainActivity mainActivity) {
    }

    @Override
    public void handleNext(int arg0) {
    }

    @Override
    public void handleNextNoDismiss(int arg0) {
    }

    @Override
    public void handleBack() {
    }

    @Override
    public void handlePositive(int arg0) {
    }

    @Override
    public void handleCancel() {
    }

    @Override
    public void handleNeutral(int arg0) {
    }
}
