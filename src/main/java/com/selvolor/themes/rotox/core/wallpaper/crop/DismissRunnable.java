/*
 * Tears down a ProgressDialogTask by unregistering it from its activity's listeners and then
 * dismissing its dialog, but only if that dialog still has a window.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

final class DismissRunnable implements Runnable {
	final ProgressDialogTask owner;

	DismissRunnable(ProgressDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.activity.removeListener(owner);
		if (owner.progressDialog.getWindow() != null) {
			owner.progressDialog.dismiss();
		}
	}
}
