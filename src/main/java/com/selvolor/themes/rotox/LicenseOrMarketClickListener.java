/*
 * Dialog button listener whose action is fixed when it is built. With the flag set, it swaps a new
 * LicenseFragment into the content frame of MainActivity. Otherwise it opens this app's store
 * listing and finishes the activity.
 */
package com.selvolor.themes.rotox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selvolor.themes.rotox.fragment.LicenseFragment;

final class LicenseOrMarketClickListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;
    boolean licenseFlag;

    LicenseOrMarketClickListener(MainActivity mainActivity1, boolean showLicense) {
        mainActivity = mainActivity1;
        licenseFlag = showLicense;
    }

    public final void onClick(DialogInterface dialog, int i) {
        if (licenseFlag)
            mainActivity.fragmentManager.beginTransaction().replace(R.id.content_frame, new LicenseFragment(), "license").commit();
        else {
            Intent i1 = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("http://market.android.com/details?id=").append(mainActivity.getPackageName()).toString()));
            mainActivity.startActivity(i1);
            // Finishing right after startActivity leaves the store on screen with this activity
            // gone, so back does not return to it.
            mainActivity.finish();
        }
    }
}
