/*
 * Declares a callback interface with four methods that report loaded lists, item changes, status
 * codes and messages.
 */
package com.quasanor.ksas;

import java.util.ArrayList;

public interface DatabaseListener {
    void onListLoaded(ArrayList<String> itemList, int listType);
    void onItemChanged(String item, boolean success, int itemType);
    void onStatusChanged(int status);
    void onMessageReceived(String text, boolean success, int actionNum);
}
