package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Intent for the crop screen; the caller adds the extras and the class.
 */
public final class CropRequest {
    public final Intent intent;

    /**
     * Only the data Uri is set here.
     */
    public CropRequest(Uri source) {
        intent = new Intent();
        intent.setData(source);
    }
}
