/*
 * Callback interface that receives two ints, a text and a byte array.
 */
package com.quasanor.ksas;

public interface DataReceiver {
    public void onDataReceived(int first, int second, String text, byte[] data);
}
