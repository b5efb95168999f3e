package com.quasanor.ksas;

import android.os.AsyncTask;

// Sends the pending log archives in the background and tells the listener, if any, whether that worked.
public class NotifyListenerTask extends AsyncTask<Void, Void, Boolean> {
    private final Logger.LogStateListener listener;

    public NotifyListenerTask(Logger.LogStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Logger.uploadPending();
    }

    @Override
    protected void onPostExecute(Boolean uploaded) {
        if (listener != null)
            listener.onStateChanged(uploaded);
    }
}
