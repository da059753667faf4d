/*
 * Keeps a progress dialog tied to a background task and to the activity's lifecycle. The
 * constructor registers with the activity, and run executes the task and then always posts
 * DismissRunnable to the handler. onStop hides the dialog, onStart shows it again, and onDestroy
 * dismisses it immediately.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.app.ProgressDialog;
import android.os.Handler;

final class ProgressDialogTask extends EmptyLifecycleListener implements
		Runnable {
	private final Runnable dismissTask;
	final LifecycleActivity activity;
	private final Handler handler;
	private final Runnable task;
	final ProgressDialog progressDialog;

	public ProgressDialogTask(LifecycleActivity activity, Runnable task,
			ProgressDialog progressDialog, Handler handler) {
		dismissTask = new DismissRunnable(this);
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.task = task;
		this.activity.addListener(this);
		this.handler = handler;
	}

	@Override
	public final void run() {
		try {
			task.run();
		} finally {
			// Posting from finally dismisses the dialog even when the task throws.
			handler.post(dismissTask);
		}

	}

	@Override
	public final void onDestroy() {
		// Dismisses at once and then drops any queued DismissRunnable, so it does not run again
		// after the activity is destroyed.
		dismissTask.run();
		handler.removeCallbacks(dismissTask);
	}

	@Override
	public final void onStop() {
		progressDialog.hide();
	}

	@Override
	public final void onStart() {
		progressDialog.show();
	}
}
