/*
 * Single-method callback that is handed one boolean state value.
 */
package com.quasanor.ksas;

public interface StateChangeListener {
    void onStateChanged(boolean state);
}
