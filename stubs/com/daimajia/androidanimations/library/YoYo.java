/*
 * Stand-in for AndroidViewAnimations' YoYo (com.daimajia.androidanimations.library.YoYo): starts a
 * composer, which plays its technique on a view as framework property animations.
 */
package com.daimajia.androidanimations.library;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class YoYo {
    private YoYo() {
    }

    /** A composer for this technique. */
    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static final class AnimationComposer {
        private final Techniques technique;
        /** Duration in ms. */
        private long duration = 1000L;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        /** Sets the duration in ms. */
        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Plays the animation on the view (a view not yet laid out moves by a quarter screen). */
        public void playOn(View view) {
            float h = view.getHeight() > 0 ? view.getHeight()
                    : view.getResources().getDisplayMetrics().heightPixels / 4f;
            ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            AnimatorSet set = new AnimatorSet();
            switch (technique) {
                case FadeIn:
                    set.play(fade);
                    break;
                case FadeInUp:
                    set.playTogether(fade, ObjectAnimator.ofFloat(view, "translationY", h / 4, 0f));
                    break;
                case DropOut:
                    ObjectAnimator drop = ObjectAnimator.ofFloat(view, "translationY",
                            -(view.getTop() + h), 0f);
                    drop.setInterpolator(new BounceInterpolator());
                    set.playTogether(fade, drop);
                    break;
                case BounceInUp:
                    set.playTogether(fade,
                            ObjectAnimator.ofFloat(view, "translationY", h, -h / 10, h / 40, 0f));
                    break;
                case SlideInUp:
                    View parent = (View) view.getParent();
                    float from = parent != null && parent.getHeight() > 0
                            ? parent.getHeight() - view.getTop() : h;
                    set.playTogether(fade, ObjectAnimator.ofFloat(view, "translationY", from, 0f));
                    set.setInterpolator(new DecelerateInterpolator());
                    break;
            }
            set.setDuration(duration);
            set.start();
        }
    }
}
