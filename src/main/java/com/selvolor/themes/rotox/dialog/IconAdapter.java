/*
 * GridView adapter over a list of drawable resource ids that draws each one as a padded ImageView,
 * reusing views the grid recycles.
 */
package com.selvolor.themes.rotox.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class IconAdapter extends BaseAdapter {
   private Context context;
   /**
    * Each element must be an Integer resource id, since getView casts and unboxes it.
    */
   private ArrayList icons;

   public IconAdapter(Context context, ArrayList icons) {
      this.context = context;
      this.icons = icons;
   }

   public final int getCount() {
      return this.icons.size();
   }

   public final Object getItem(int position) {
      return this.icons.get(position);
   }

   /**
    * Ids are positions, so they identify items only while the list stays unchanged.
    */
   public final long getItemId(int position) {
      return (long)position;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      ImageView imageView;
      // A recycled view already has its padding, so padding is set only on creation, but the image
      // is reset every time because the view may have shown another position.
      if(convertView == null) {
         imageView = new ImageView(this.context);
         imageView.setPadding(10, 10, 10, 10);
      } else {
         imageView = (ImageView)convertView;
      }

      imageView.setImageResource(((Integer)this.icons.get(position)).intValue());
      return imageView;
   }
}
