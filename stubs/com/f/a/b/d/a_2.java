/*
 * Stand-in for the image loader's image downloader (obfuscated Universal Image Loader): UIL's
 * BaseImageDownloader (http, https, file, content, assets and drawable uris).
 */
package com.f.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }

    /** Opens the image at uri. */
    public InputStream a(String uri, Object extra) throws IOException {
        return getStream(uri, extra);
    }
}
