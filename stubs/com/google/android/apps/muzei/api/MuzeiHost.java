/*
 * Plain stand-in for the Muzei host's part (Muzei is a host program, not rebuilt here): a short
 * example that asks a source for its next artwork and reads back what it published.
 */
package com.google.android.apps.muzei.api;

import android.content.Context;
import android.content.Intent;

public final class MuzeiHost {
    private MuzeiHost() {
    }

    /** Starts the source with the next-artwork command, as Muzei does. */
    public static void requestNextArtwork(Context context, Class<? extends MuzeiArtSource> source) {
        context.startService(new Intent(context, source)
                .setAction(MuzeiArtSource.ACTION_HANDLE_COMMAND)
                .putExtra(MuzeiArtSource.EXTRA_COMMAND_ID, MuzeiArtSource.COMMAND_ID_NEXT_ARTWORK));
    }

    /** The artwork the source last published, or null. */
    public static Artwork currentArtwork(Class<? extends MuzeiArtSource> source) {
        return MuzeiArtSource.published.get(source.getName());
    }
}
