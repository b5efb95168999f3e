package com.quasanor.ksas;

import android.content.Context;
import android.os.AsyncTask;

import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;

import java.util.List;

/**
 * Sends the draft being edited to the farm server in the background, its images first, and stores the report the
 * server returns. Afterwards it tells the status listener whether the server refused the report as the update of a
 * deleted one, then the sync listener the outcome.
 */
public class RemoteLoader extends AsyncTask<Machine, Void, Integer> {
    public interface StatusListener {
        void onStatusChanged(boolean refused);
    }

    public interface LoadListener {
    }

    private final Context context;
    private final SyncService.SyncListener syncListener;
    private final StatusListener statusListener;
    private Exception error = null;

    public RemoteLoader(Context context, SyncService.SyncListener syncListener, MainActivity activity, String vin,
                        LoadListener loadListener, StatusListener statusListener) {
        this.context = context;
        this.syncListener = syncListener;
        this.statusListener = statusListener;
    }

    @Override
    protected Integer doInBackground(Machine... machines) {
        try {
            DraftReport draftReport = AppSession.getInstance().getDraftReport();
            int mode = draftReport.getPastReportId() == null ? 0 : 1;
            List<String> imageIds = KsasSyncUtil.uploadDraftReportImages(draftReport, mode, context);
            return KsasSyncUtil.sendDraftReport(draftReport, imageIds, mode, context);
        } catch (Exception e) {
            Logger.logWarningWithTrace("RemoteLoader", e);
            error = e;
            return -1;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        statusListener.onStatusChanged(result == -2);
        if (result == 0) {
            syncListener.onComplete();
        } else {
            syncListener.onFailure(error);
        }
    }
}
