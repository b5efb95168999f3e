package com.quasanor.ksas;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds the list of the work items of a group, or of all work items when the group id is null.
 */
public class IdFormatter {

    public static Fragment format(String groupId) {
        Bundle args = new Bundle();
        args.putBoolean(WorkItemListFragment.ARG_ITEMS, true);
        args.putString(WorkItemListFragment.ARG_GROUP_ID, groupId);
        WorkItemListFragment fragment = new WorkItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
