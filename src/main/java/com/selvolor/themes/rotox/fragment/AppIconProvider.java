/*
 * Supplies a card's thumbnail from the launcher icon of the package stored on its IconRequestCard,
 * and uses that package name as the source's tag.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconProvider implements it.gmariotti.cardslib.library.internal.CardThumbnail.CustomSource {
    final IconRequestCard card;

    AppIconProvider(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final String getTag() {
        return card.packageName;
    }

    @Override
    public final Bitmap getBitmap() {
        Bitmap bitmap;
        // packageName is read when this method is called rather than when the provider is built,
        // so it picks up the value the fragment assigns after the card is constructed.
        PackageManager pm = card.mContext.getPackageManager();
        try {
            Drawable appIcon = pm.getApplicationIcon(card.packageName);
            // A BitmapDrawable already holds a bitmap, which is returned directly instead of being
            // redrawn.
            if (appIcon instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) appIcon).getBitmap();
            } else {
                // Non-bitmap icons are drawn onto a bitmap at their intrinsic size, 192 px when they
                // have none.
                bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth() > 0 ? appIcon.getIntrinsicWidth() : 192,
                        appIcon.getIntrinsicHeight() > 0 ? appIcon.getIntrinsicHeight() : 192, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The bounds must cover the whole canvas, because a drawable with empty bounds
                // draws into a zero-size rectangle.
                appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIcon.draw(canvas);
            }
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or uninstalled package gives no thumbnail instead of an exception.
            return null;
        }
    }
}
