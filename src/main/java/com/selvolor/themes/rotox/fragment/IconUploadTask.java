/*
 * Sends one HTTP form POST per launchable activity to the URL in the config_icon_request_url
 * string resource. run() asks PackageManager for every MAIN/LAUNCHER activity. For each one it
 * adds seven fields to the form and posts them with a new DefaultHttpClient. The POST is blocking
 * network I/O, so run() has to execute off the main thread.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

final class IconUploadTask implements Runnable {
    final IconRequestFragment fragment;

    IconUploadTask(IconRequestFragment fragment) {
        this.fragment = fragment;
    }

    // Posts the label, package and activity of each launcher app to the icon request server
    @Override
    public final void run() {
        PackageManager packMAN = fragment.mActivity.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> resInfo = packMAN.queryIntentActivities(intent, 0);
        // When no launcher activity resolves, nothing is sent.
        if (resInfo != null && !resInfo.isEmpty()) {
            try {
                int size = resInfo.size();
                // The initial capacity of 7 matches the seven fields added for each app.
                ArrayList postParameters = new ArrayList(7);
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());
                // The pattern gives a two-digit day, an abbreviated month name in the default
                // locale and a four-digit year, all taken from the single Calendar created above.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = resInfo.get(i);
                    String applicationName = info.loadLabel(packMAN).toString();
                    // The "activity" field carries the package name, and the "class" field carries
                    // the activity's class name.
                    String activity = info.activityInfo.packageName;
                    String activ = info.activityInfo.name;
                    String device = Build.DEVICE;
                    String version = Build.VERSION.RELEASE;
                    String theme = ThemeApp.getAppContext().getResources().getString(R.string.app_name);
                    String date = df.format(c.getTime());
                    postParameters.add(new BasicNameValuePair("name", applicationName));
                    postParameters.add(new BasicNameValuePair("activity", activity));
                    postParameters.add(new BasicNameValuePair("class", activ));
                    postParameters.add(new BasicNameValuePair("device", device));
                    postParameters.add(new BasicNameValuePair("version", version));
                    postParameters.add(new BasicNameValuePair("theme", theme));
                    postParameters.add(new BasicNameValuePair("date", date));
                    // Each request has its own catch, so one failed post does not stop the loop
                    // over the remaining apps.
                    try {
                        HttpClient httpClient = new DefaultHttpClient();
                        HttpEntityEnclosingRequestBase httpPost = new HttpPost(fragment.mActivity.getString(R.string.config_icon_request_url));
                        httpPost.setEntity(new UrlEncodedFormEntity(postParameters));
                        httpClient.execute(httpPost).getStatusLine().toString();
                    } catch (Exception e) {
                        com.a.a.d.a(e);
                        new StringBuilder("Error:  ").append(e.toString());
                    }
                }
            } catch (Exception e) {
                com.a.a.d.a(e);
            }
        }
    }
}
