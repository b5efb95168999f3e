package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.WorkItemGroup;

class WorkItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
  final WorkItemListFragment owner;

  WorkItemClickListener(WorkItemListFragment p)
  {
    owner = p;
  }

  @Override
  public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id)
  {
    Logger.logInfo(String2.decode("", -14), String2.decode("", 1) + position);

    if (SyncController.checkSync())
    {
      return;
    }

    String label = null;

    if (position == 0)
    {
      label = null;
    }
    else
    {
      // rows after the first map to the group one index earlier
      if (position > 0)
      {
        position--;
      }

      label = ((WorkItemGroup) owner.workItemGroups.get(position)).getId();
    }

    FragmentNavigator.addFragment(IdFormatter.format(label), null);
  }
}
