/*
 * AsyncTask that resolves the names in the icon_pack_new string array to drawable resource ids off
 * the UI thread. It then hides the dialog's progress bar and binds an IconAdapter over those ids
 * to the grid. The activity field must be assigned before execute, because both doInBackground and
 * onPostExecute read it.
 */
package com.selvolor.themes.rotox.dialog;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {
   public Activity activity;
   public ArrayList icons;
   private MaterialDialog dialog;
   private final String logTag = "AsyncTaskIconsNew";
   private GridView gridView;


   public IconLoadTask(GridView gridView, MaterialDialog dialog) {
      this.gridView = gridView;
      this.dialog = dialog;
   }

   protected final void onPreExecute() {
   }

   protected final Object doInBackground(Object... params) {
      this.icons = new ArrayList();
      String[] iconNames = this.activity.getResources().getStringArray(R.array.icon_pack_new);
      int count = iconNames.length;

      for(int i = 0; i < count; ++i) {
         // Each name is looked up as drawable/name in the app's own package; getIdentifier returns
         // 0 when no such resource exists, and those names are skipped, so the list can be shorter
         // than the array.
         String resourceName = "drawable/" + iconNames[i];
         int identifier = this.activity.getResources().getIdentifier(resourceName, (String)null, this.activity.getPackageName());
         if(identifier != 0) {
            this.icons.add(Integer.valueOf(identifier));
         }
      }

      // The returned list becomes the result argument of onPostExecute.
      return this.icons;
   }

   protected final void onProgressUpdate(Object[] values) {
   }

   protected final void onPostExecute(Object result) {
      ((CircularProgressBar)this.dialog.getCustomView().findViewById(R.id.dialog_progress)).setVisibility(View.GONE);
      this.gridView.setAdapter(new IconAdapter(this.activity, (ArrayList)result));
   }
}
