package com.quasanor.ksas;

/**
 * Receives the buttons of a dialog shown through MainActivity.showDialog; which method a button calls
 * depends on its role.
 */
public interface IAnyDialogListener {

    void handleNext(int which);

    void handleNextNoDismiss(int which);

    void handleBack();

    void handlePositive(int which);

    void handleCancel();

    void handleNeutral(int which);
}
