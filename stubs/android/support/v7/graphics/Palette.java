/*
 * Stand-in for the support library's Palette (replaces android.support.v7.graphics.Palette): finds
 * the vibrant colour of a bitmap, the most common quantised colour that is saturated and of middle
 * lightness, in a background task.
 */
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

public final class Palette {
    private final Swatch vibrant;

    Palette(Swatch vibrant) {
        this.vibrant = vibrant;
    }

    /** Receives the palette on the main thread. */
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    /** One colour of the image. */
    public static final class Swatch {
        private final int rgb;

        Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }

    /** The vibrant colour, or null when the image has none. */
    public Swatch getVibrantSwatch() {
        return vibrant;
    }

    /** Computes the palette off the main thread, then hands it to the listener. */
    public static void generateAsync(Bitmap bitmap, PaletteAsyncListener listener) {
        // Returns nothing; the library returns the started AsyncTask.
        new GenerateTask(bitmap, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Samples about 10,000 pixels into 5-bit-per-channel buckets and returns the mean colour of the
     * fullest bucket with saturation >= 0.35 and lightness in 0.3..0.7.
     */
    static Swatch findVibrant(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int step = Math.max(1, (int) Math.sqrt((double) w * h / 10000));
        int[] count = new int[32768];
        int[] sumR = new int[32768];
        int[] sumG = new int[32768];
        int[] sumB = new int[32768];
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) continue;
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                int q = (r >> 3) << 10 | (g >> 3) << 5 | b >> 3;
                count[q]++;
                sumR[q] += r;
                sumG[q] += g;
                sumB[q] += b;
            }
        }
        int best = -1;
        for (int q = 0; q < count.length; q++) {
            if (count[q] == 0 || (best >= 0 && count[q] <= count[best])) continue;
            float r = sumR[q] / (255f * count[q]);
            float g = sumG[q] / (255f * count[q]);
            float b = sumB[q] / (255f * count[q]);
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            float light = (max + min) / 2;
            float sat = max == min ? 0 : (max - min) / (1 - Math.abs(2 * light - 1));
            // The fullest qualifying bucket wins; the library scores saturation, lightness and
            // population.
            if (sat >= 0.35f && light >= 0.3f && light <= 0.7f) best = q;
        }
        if (best < 0) return null;
        return new Swatch(Color.rgb(sumR[best] / count[best], sumG[best] / count[best],
                sumB[best] / count[best]));
    }
}
