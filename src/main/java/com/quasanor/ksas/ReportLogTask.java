/*
 * Background task that, when constructed with checkStatus set, runs StatusChecker against its
 * context and fails with an exception unless the check passes; whenever it returns, the result is
 * null. The constructor logs both flags before storing them.
 */
package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.activity.MainActivity;

public class ReportLogTask extends BaseLoader {
	private Context context = null;
	private boolean flagA = false;
	private boolean checkStatus = false;
	
	public ReportLogTask(Context context, MainActivity activity, BaseLoader.Listener listener, boolean flagA, boolean checkStatus) {
		super(context, listener);
		Logger.logDebug(StringDecoder.lastIndexOf(124, ""), StringDecoder.lastIndexOf(13, "") + flagA + StringDecoder.lastIndexOf(323, "") + checkStatus);
		this.context = context;
		this.flagA = flagA;
		this.checkStatus = checkStatus;
	}
	
	@Override
	protected Object doInBackground(Object... params) throws Exception {
		// Without checkStatus no check runs and the task simply finishes with null.
		if (this.checkStatus) {
			Logger.logDebug(StringDecoder.lastIndexOf(-4, ""), StringDecoder.lastIndexOf(-8, ""));
			StatusChecker.Result status = StatusChecker.check(this.context);
			
			// A skipped check counts as a success
			if (StatusChecker.Result.SKIP.equals(status)) {
				status = StatusChecker.Result.SUCCESS;
			}
			
			if (StatusChecker.Result.SUCCESS.equals(status)) {
				return null;
			} else {
				Logger.logWarning(StringDecoder.lastIndexOf(5, ""), StringDecoder.lastIndexOf(6, ""));
				// Failure is reported by throwing, since a successful run returns null too.
				throw new Exception(StringDecoder.lastIndexOf(1121, ""));
			}
		}
		
		return null;
	}
}
