/*
 * Decides on each check whether work may go on or the user must go back to login, keeping its
 * state in static fields shared by all callers. checkSync is the entry point: a missing session,
 * or an elapsed time of at least SYNC_INTERVAL_MS, ends in goToLogin. In the expired case a
 * working draft is first searched for a matching machine, whose key uploadPending passes on.
 * setActivity must be called first, since goToLogin starts an intent from that activity and
 * finishes it.
 */
package com.quasanor.ksas;

import android.content.Intent;

import com.quasanor.ksas.activity.LoginActivity;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

public class SyncController
{
  private static boolean pending;
  private static String vehicleKey;

  private static MainActivity activity;
  public static final int SYNC_INTERVAL_MS = 28800000;
  private static SyncCallback listener;
  private static com.quasanor.ksas.farming.data.database.InnerDatabaseUtil database;

  public static synchronized MainActivity getActivity()
  {
    return activity;
  }

  public static synchronized void setActivity(MainActivity main)
  {
    activity = main;
  }

  public static synchronized void setListener(SyncCallback callback)
  {
    listener = callback;
  }

  /**
   * Returns true when the caller should stop because login has been started. Example: lastUpdate
   * 1,000 and now 28,801,000 give 28,800,000, which is not below the limit of eight hours, so the
   * expired branch runs.
   */
  public static boolean checkSync()
  {
    Logger.logDebug(String2.decode("", 71), String2.decode("", 3));

    boolean result;

    if (!ConnectivityChecker.hasActiveSession())
    {
      goToLogin(false);
      result = true;
    }
    else
    {
      long lastUpdate = AppPreferences.readLastUpdateMillis();
      long now = System.currentTimeMillis();
      long interval = now - lastUpdate;

      if (interval < SYNC_INTERVAL_MS)
      {
        AppPreferences.saveTimestamp(now);
        result = false;
      }
      else
      {
        Logger.logInfo(String2.decode("", 6), String2.decode("", 114) + interval);

        if (findVehicleDraft())
        {
          pending = false;
          AppPreferences.saveSelectedIndex(1);

          if (listener == null)
          {
            pending = true;
          }

          uploadPending();
        }

        vehicleKey = null;
        goToLogin(true);
        result = true;
      }
    }

    Logger.logDebug(String2.decode("", 205), String2.decode("", 149) + result);
    return result;
  }

  private static void uploadPending()
  {
    try
    {
      // A write needs a counter of exactly 1 plus a listener, region and role. If anything throws,
      // index 0 is not saved, and the 1 set in checkSync remains.
      if (AppPreferences.readCounter() == 1)
      {
        if (listener != null && AppPreferences.readRegion() != null && AppPreferences.readUserRole() != null)
        {
          new DialogHelper().write(vehicleKey, false, false, listener);
        }

        if (pending)
        {
          pending = false;
        }
      }

      AppPreferences.saveSelectedIndex(0);
    }
    catch (Exception exception)
    {
      ErrorReporter.report(Logger.LEVEL_ERROR, TextDecoder.decode(357, ""), R.string.e018, null, exception);
    }
  }

  private static void goToLogin(boolean timedOut)
  {
    Logger.logDebug(TextDecoder.decode(5, ""), TextDecoder.decode(1845, "") + timedOut);
    Intent intent = new Intent(activity, LoginActivity.class);

    if (timedOut)
    {
      intent.putExtra(TextDecoder.decode(208, ""), true);
      // Logout runs on its own thread while preferences and session are cleared here, so their
      // relative order is not fixed.
      new Thread(new LogoutTask()).start();
      AppPreferences.resetAllPreferences();
      AppSession.clearSession();
    }

    activity.startActivity(intent);
    activity.finish();
  }

  private static boolean findVehicleDraft()
  {
    try
    {
      if (!ConnectivityChecker.hasStoredUser())
      {
        return false;
      }

      try
      {
        if (database == null)
        {
          // Fetched once and cached in the static field for later checks.
          database = com.quasanor.ksas.farming.data.database.InnerDatabaseUtil.getInstance(activity.getApplicationContext());
        }

        DraftReport draftReport = database.getDraftReport(AppPreferences.readDraftId());

        // Only a WORKING draft is searched; the first matching machine supplies the key, and any
        // exception is logged and yields false.
        if (draftReport != null && WorkStates.STATES.WORKING.getValue().equals(draftReport.getWorkState()))
        {
          for (com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine item : draftReport.getMachines())
          {
            if (DraftReportsHelper.matches(item.getMachine()))
            {
              vehicleKey = item.getMachine().getVehicleKey();
              return true;
            }
          }
        }
      }
      catch (Exception exception)
      {
        Logger.logWarningWithTrace(TextDecoder.decode(5, ""), exception);
      }
    }
    catch (Exception exception)
    {
      Logger.logWarningWithTrace(TextDecoder.decode(667, ""), exception);
    }

    return false;
  }
}
