/*
 * Stand-in for the support library's Palette (replaces android.support.v7.graphics.Palette): the
 * background task of Palette.generateAsync, which finds the bitmap's vibrant colour off the main
 * thread and hands the palette to the listener on it.
 */
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.os.AsyncTask;

final class GenerateTask extends AsyncTask<Void, Void, Palette> {

    final Bitmap bitmap;
    final Palette.PaletteAsyncListener listener;

    GenerateTask(Bitmap bitmap1, Palette.PaletteAsyncListener listener1) {
        bitmap = bitmap1;
        listener = listener1;
    }

    @Override
    protected final Palette doInBackground(Void... params) {
        return new Palette(Palette.findVibrant(bitmap));
    }

    @Override
    protected final void onPostExecute(Palette palette) {
        listener.onGenerated(palette);
    }
}
