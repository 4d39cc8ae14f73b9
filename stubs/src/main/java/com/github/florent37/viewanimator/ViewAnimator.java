// Stand-in for the view animation library's builder: each step adds an Android property animator
// on the view, and start() plays them together with the chosen duration and interpolator, then
// calls the Stop listener when they end.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects property animators for one view; start() plays all of them together under one duration
 * and, if one was set, one interpolator, then calls the Stop listener when the whole set ends.
 */
public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private TimeInterpolator interpolator;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Moves the view's x and y along the path. */
    public ViewAnimator path(Path path) {
        animators.add(ObjectAnimator.ofFloat(view, View.X, View.Y, path));
        return this;
    }

    public ViewAnimator alpha(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, values));
        return this;
    }

    public ViewAnimator rotation(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.ROTATION, values));
        return this;
    }

    public ViewAnimator accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (stopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.onStop();
                }
            });
        }
        set.start();
        return this;
    }
}
