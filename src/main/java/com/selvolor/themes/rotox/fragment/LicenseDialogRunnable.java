package com.selvolor.themes.rotox.fragment;

/**
 * Shows the licence dialog of the given id unless the activity is finishing.
 */
final class LicenseDialogRunnable implements Runnable {
    final LicenseFragment licenseFragment;
    final int id;

    LicenseDialogRunnable(LicenseFragment licenseFragment, int id) {
        this.licenseFragment = licenseFragment;
        this.id = id;
    }

    @Override
    public final void run() {
        // The licence answer can come after the activity closes; the dialog is skipped then.
        if (!licenseFragment.mActivity.isFinishing()) {
            licenseFragment.mActivity.showDialog(id);
        }
    }
}
