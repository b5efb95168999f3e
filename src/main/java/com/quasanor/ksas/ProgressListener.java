/*
 * Callbacks for a task's start and its progress updates and steps, each carrying three ints.
 */
package com.quasanor.ksas;

public interface ProgressListener {
	void onStart();
	
	void onProgressUpdate(final int first, final int second, final int third);
	
	void onProgressStep(final int first, final int second, final int third);
}
