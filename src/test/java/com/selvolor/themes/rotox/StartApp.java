/*
 * Starts the app from LauncherActivity and waits 2 s of main-looper time. It then prints the text
 * of every visible TextView on the screen and in any open dialog, and draws both into a 480 × 800
 * PNG under target. With a dialog showing, the screen is washed with half-transparent black and
 * the dialog is drawn on top at an offset.
 */
package com.selvolor.themes.rotox;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the app the way its users do, from LauncherActivity, with
 * the stub server running; prints what the screen shows and writes target/screenshot.png.
 * Run only by name: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithStubServer {

    @Test
    public void start() throws Exception {
        Activity main = Screens.start().get();
        // Two seconds of idling lets delayed main-looper work show up before anything is printed
        // or drawn.
        Screens.idle(2000);
        System.out.println("=== Screen of " + main.getClass().getSimpleName());
        View decor = main.getWindow().getDecorView();
        print(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== Dialog");
            print(dialog.getWindow().getDecorView());
        }
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        draw(decor, canvas, 480, 800);
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x80000000);
            canvas.save();
            // The dialog gets a 432 px wide frame moved 24 px in, leaving 24 px on each side of
            // the 480 px image, and starts 240 px down; restore then undoes the shift.
            canvas.translate(24, 240);
            draw(dialog.getWindow().getDecorView(), canvas, 432, 320);
            canvas.restore();
        }
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Screenshot: " + file.getAbsolutePath());
    }

    /**
     * A view must be measured and laid out before it draws; it gets exactly the given width and at
     * most the given height, and it is laid out at the height it measured.
     */
    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
        view.draw(canvas);
    }

    /**
     * Prints depth-first; a child that is not VISIBLE is skipped along with all its children,
     * while the root itself is always read.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
