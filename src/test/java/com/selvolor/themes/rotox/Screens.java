package com.selvolor.themes.rotox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.selvolor.themes.rotox.util.LicenseChecker;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers: start the app as its users do and wait for its work.
 */
final class Screens {

    /** Starts the app from LauncherActivity and returns the MainActivity it opens. */
    static ActivityController<MainActivity> start() {
        // The app's view animations run on nineoldandroids, which keeps the running ones in a per-thread
        // list and asks for the next frame only if that list was empty. Robolectric empties the main looper
        // after each test, dropping the frame message of the animations an earlier test left running, so
        // later ones would never move. A freshly started app has no animations running.
        ValueAnimator.clearAllAnimations();
        // MainActivity is built from the launcher's own intent so that whatever the intent carries
        // reaches it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // 100 ms of looper time lets the start's posted work run, for example the licence dialog
        // appearing.
        idle(100);
        return main;
    }

    /** Records the licence as the check's allowed answer would, then starts the app. */
    static MainActivity startLicensed() {
        // This is written before start, so the check finds the licence and shows no refusal
        // dialog.
        LicenseChecker.setLicenseCheck(RuntimeEnvironment.getApplication(), true);
        return start().get();
    }

    /** Runs the main looper's work for the given time. */
    static void idle(long millis) {
        // This advances the paused main looper's clock by the given time and runs every task due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background threads and the main looper work until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, because background threads run in real time and not on
        // the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // First ready tasks run, then background threads get 20 ms of real time, then 50 ms of
            // looper time releases delayed posts.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares characters of any CharSequence, so styled text matches too. Only
        // an exact match counts, not a substring.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Screens() {
    }
}
