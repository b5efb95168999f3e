package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

/**
 * Listens to the warning the marker map shows when it has no marker to show; the dialog closes itself.
 */
class MarkerWarningListener implements IAnyDialogListener {
    MarkerWarningListener(MapFieldFragment mapFieldFragment, MainActivity mainActivity) {
    }

    @Override
    public void handleNext(int which) {
    }

    @Override
    public void handleNextNoDismiss(int which) {
    }

    @Override
    public void handleBack() {
    }

    @Override
    public void handlePositive(int which) {
    }

    @Override
    public void handleCancel() {
    }

    @Override
    public void handleNeutral(int which) {
    }
}
