/*
 * Subclasses implement doInBackground. execute runs it on a worker thread shared by every loader
 * and posts either the value or the thrown Exception to the main thread, where the listener gets
 * onComplete or onError. FarmDataLoadListener turns that into onLoadFinished. It holds its
 * fragment weakly and delivers only while the fragment is added, with an empty list for a null
 * result or a failure.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads data from the local database in the background and hands the result to its listener on
 * the main thread.
 */
public abstract class BaseLoader {

    /**
     * There is one thread for all loaders, so loads from any instance run one at a time, in the
     * order execute was called.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Listener {
        void onComplete(BaseLoader loader, Object result);

        void onError(BaseLoader loader, Exception e);
    }

    /**
     * Hands farm rows to a fragment while it is still added; a failed load gives no rows.
     */
    public abstract static class FarmDataLoadListener implements Listener {
        /**
         * Held weakly so that a pending load does not keep a closed fragment in memory.
         */
        private final WeakReference<Fragment> owner;

        public FarmDataLoadListener(Fragment owner) {
            this.owner = new WeakReference<>(owner);
        }

        public abstract void onLoadFinished(BaseLoader loader, List<BaseTableData> farmField);

        @Override
        @SuppressWarnings("unchecked")
        public void onComplete(BaseLoader loader, Object result) {
            if (isOwnerAdded()) {
                // A loader paired with this listener must return a List of BaseTableData or null;
                // null becomes an empty list.
                onLoadFinished(loader, result == null ? new ArrayList<BaseTableData>() : (List<BaseTableData>) result);
            }
        }

        @Override
        public void onError(BaseLoader loader, Exception e) {
            Logger.logWarningWithTrace("BaseLoader", e);
            if (isOwnerAdded()) {
                onLoadFinished(loader, new ArrayList<BaseTableData>());
            }
        }

        private boolean isOwnerAdded() {
            Fragment fragment = owner.get();
            return fragment != null && fragment.isAdded();
        }
    }

    protected Context context;
    protected Object result;
    private final Listener listener;

    public BaseLoader(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    protected abstract Object doInBackground(Object[] params) throws Exception;

    /**
     * Starts the load; the listener hears of its end on the main thread.
     */
    public void execute(final Object... params) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object value = null;
                Exception error = null;
                try {
                    // Only Exception is caught; an Error thrown here ends the task without any
                    // listener call.
                    value = doInBackground(params);
                } catch (Exception e) {
                    error = e;
                }
                // Copied into final locals so the main-thread Runnable can capture them.
                final Object loaded = value;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener, the result is dropped.
                        if (listener == null) {
                            return;
                        }
                        if (failure != null) {
                            listener.onError(BaseLoader.this, failure);
                        } else {
                            listener.onComplete(BaseLoader.this, loaded);
                        }
                    }
                });
            }
        });
    }
}
