/*
 * Handles a tap in the work item list: SyncController may veto it first; otherwise a fragment
 * opens for the chosen group, or for none when the first row is tapped.
 */
package com.quasanor.ksas;

class WorkItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
  final WorkItemListFragment owner;

  WorkItemClickListener(WorkItemListFragment owner)
  {
    this.owner = owner;
  }

  @Override
  public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id)
  {
    Logger.logInfo(String2.decode("", -14), String2.decode("", 1) + position);

    if (SyncController.checkSync())
    {
      return;
    }

    String groupId = null;

    if (position == 0)
    {
      groupId = null;
    }
    else
    {
      // rows after the first map to the group one index earlier
      if (position > 0)
      {
        position--;
      }

      // Example: position 3 reads workItemGroups index 2.
      groupId = owner.workItemGroups.get(position).getId();
    }

    FragmentNavigator.addFragment(IdFormatter.format(groupId), null);
  }
}
