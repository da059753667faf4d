/*
 * DialogFragment that shows one icon and its name in a MaterialDialog themed light or dark, with a
 * Close button. The icon resource id and name come from the two-argument constructor, which also
 * stores them as arguments. onCreateDialog reads any arguments back, so they override the fields,
 * then fills the icon and text views found in the dialog's custom view before returning it.
 */
package com.selvolor.themes.rotox.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.MainActivity;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

public final class ChangelogDialog extends DialogFragment {
   final String logTag;
   public int iconRes;
   public String iconName;
   private TextView iconNameView;
   public ImageView iconView;
   /**
    * Captured from MainActivity.currentActivity when the fragment is constructed; onCreateDialog
    * builds with mActivity instead.
    */
   private Activity activity;

   /**
    * The framework recreates fragments through this no-argument constructor; iconRes and iconName
    * are then filled only from arguments.
    */
   public ChangelogDialog() {
      this.logTag = "ChangelogDialog";
      this.activity = MainActivity.currentActivity;
   }

   @SuppressLint({"ValidFragment"})
   public ChangelogDialog(int iconRes, String iconName) {
      this.logTag = "ChangelogDialog";
      this.iconRes = iconRes;
      this.iconName = iconName;
      this.activity = MainActivity.currentActivity;
      // Kept in the arguments too, so the dialog made again after a recreation shows the same icon.
      Bundle args = new Bundle();
      args.putInt("iconRes", iconRes);
      args.putString("iconName", iconName);
      this.setArguments(args);
   }

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Theme theme;
      // A result of 0 from applyThemeReturnDark selects Theme.LIGHT; any other value selects Theme.DARK.
      if(ThemeUtils.applyThemeReturnDark(this.mActivity) == 0) {
         theme = Theme.LIGHT;
      } else {
         theme = Theme.DARK;
      }

      // DismissCallback closes the dialog when the Close button is pressed.
      MaterialDialog.Builder builder = (new MaterialDialog.Builder(this.mActivity))
              .customView(R.layout.dialog_icon, false)
              .theme(theme)
              .positiveText("Close")
              .callback(new DismissCallback(this));
      MaterialDialog dialog = builder.build();
      // The custom view is inflated from R.layout.dialog_icon, which must contain icon_name and
      // icon, or the set calls below throw NullPointerException.
      View view = dialog.getCustomView();
      this.iconNameView = (TextView)view.findViewById(R.id.icon_name);
      this.iconView = (ImageView)view.findViewById(R.id.icon);
      // With no arguments and the no-argument constructor, iconRes stays 0 and iconName null.
      if(this.mArguments != null) {
         this.iconRes = this.mArguments.getInt("iconRes");
         this.iconName = this.mArguments.getString("iconName");
      }
      this.iconNameView.setText(this.iconName);
      this.iconView.setImageResource(this.iconRes);
      return dialog;
   }
}
