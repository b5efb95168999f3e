/*
 * Fills a plain text list from the local database. With no arguments, or ARG_ITEMS false, it loads
 * the work item groups, keeps them in workItemGroups, puts an all-items row first and takes
 * clicks. With ARG_ITEMS true it lists the names of the work items of the group given by
 * ARG_GROUP_ID, and its rows take no clicks.
 */
package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.WorkItem;
import com.quasanor.ksas.farming.data.database.tabledata.WorkItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored work item groups under a first row for all work items; choosing a row opens the
 * work items of that choice (WorkItemClickListener). Made by IdFormatter, the same screen lists the
 * work items of one group, or all of them.
 */
public class WorkItemListFragment extends ThrottledFragment {
    static final String ARG_ITEMS = "items";
    static final String ARG_GROUP_ID = "group_id";

    /**
     * Stays empty in the work-item mode; in the group mode group i shows at row i+1 because of the
     * all-items row, so row 3 is group 2.
     */
    List<WorkItemGroup> workItemGroups = new ArrayList<>();

    public static WorkItemListFragment newInstance() {
        return new WorkItemListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_work_items, container, false);
        List<String> rows = new ArrayList<>();
        Bundle args = getArguments();
        // A database failure is logged, and the list still shows whatever rows were added before
        // it.
        try {
            InnerDatabaseUtil database = InnerDatabaseUtil.getInstance(getActivity().getApplicationContext());
            if (args != null && args.getBoolean(ARG_ITEMS)) {
                for (WorkItem workItem : database.getWorkItems(args.getString(ARG_GROUP_ID))) {
                    rows.add(workItem.getName());
                }
            } else {
                workItemGroups = database.getWorkItemGroups();
                rows.add(getString(R.string.txt_all_work_items));
                for (WorkItemGroup group : workItemGroups) {
                    rows.add(group.getName());
                }
                listView.setOnItemClickListener(new WorkItemClickListener(this));
            }
        } catch (Exception e) {
            Logger.logWarningWithTrace(WorkItemListFragment.class.getSimpleName(), e);
        }
        // Runs in both modes and after a failure, so the screen always gets a list, empty if
        // nothing loaded.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return listView;
    }
}
