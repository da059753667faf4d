package com.selvolor.themes.rotox.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.m;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.k;
import com.selvolor.themes.rotox.MainActivity;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

public final class ChangelogDialog extends m {
   final String logTag;
   public int iconRes;
   public String iconName;
   private TextView iconNameView;
   public ImageView iconView;
   private Activity activity;

   public ChangelogDialog() {
      this.logTag = "ChangelogDialog";
      // The activity is captured from MainActivity.currentActivity when the fragment is
      // constructed.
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
      this.e(args);
   }

   public final Dialog b() {
      int theme;
      // A result of 0 from applyThemeReturnDark selects ae.a; any other value selects ae.b.
      if(ThemeUtils.applyThemeReturnDark(this.D) == 0) {
         theme = ae.a;
      } else {
         theme = ae.b;
      }

      k builder = (new k(this.D))
              .c(R.layout.dialog_icon)
              .d(theme)
              .c("Close")
              .a(new DismissCallback(this));
      f dialog = builder.j();
      View view = dialog.g();
      this.iconNameView = (TextView)view.findViewById(R.id.icon_name);
      this.iconView = (ImageView)view.findViewById(R.id.icon);
      if(this.r != null) {
         this.iconRes = this.r.getInt("iconRes");
         this.iconName = this.r.getString("iconName");
      }
      this.iconNameView.setText(this.iconName);
      this.iconView.setImageResource(this.iconRes);
      return dialog;
   }
}
