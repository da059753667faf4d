/*
 * Interface through which a loaded Bitmap is handed back to whoever asked for it.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.graphics.Bitmap;

public interface BitmapCallback {
	void onBitmapLoaded(Bitmap returned);
}
