package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.selvolor.themes.rotox.MainActivity;
import com.selvolor.themes.rotox.util.LicenseChecker;

/**
 * Asks the store's licence server; a refusal shows the buy dialog, a retryable answer the retry
 * dialog (MainActivity.onCreateDialog ids 0 and 1). Only an allowed answer records the licence.
 */
public final class LicenseFragment extends Fragment implements LicenseCheckerCallback {

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A check starts each time the activity is created.
        new com.google.android.vending.licensing.LicenseChecker(mActivity).checkAccess(this);
    }

    @Override
    public final void allow(int reason) {
        LicenseChecker.setLicenseCheck(mActivity, true);
        // Restarts with the same intent so the activity starts again with the licence recorded.
        mActivity.startActivity(mActivity.getIntent());
        mActivity.finish();
    }

    @Override
    public final void dontAllow(int reason) {
        // Any refusal other than RETRY shows the buy dialog (id 0).
        showDialog(reason == RETRY ? 1 : 0);
    }

    @Override
    public final void applicationError(int errorCode) {
        showDialog(0);
    }

    private void showDialog(final int id) {
        // Posted to the UI handler, as the licence checker's callbacks may arrive on another
        // thread.
        MainActivity.getUiHandler().post(new LicenseDialogRunnable(this, id));
    }
}
