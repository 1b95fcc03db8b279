/*
 * Update listener that forwards the progress of each animation frame to both views of a launcher
 * transition.
 */
package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.view.View;

class Launcher$78 implements ValueAnimator.AnimatorUpdateListener {
    final Launcher launcher;
    final View fromView;
    final AppsCustomizeTabHost toView;

    Launcher$78(Launcher launcher, View fromView, AppsCustomizeTabHost toView) {
        this.launcher = launcher;
        this.fromView = fromView;
        this.toView = toView;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        if(animator == null) {
            throw new RuntimeException("animation is null");
        }

        // getAnimatedValue must return a Float, as a float animator does, or this cast throws. The
        // same progress goes first to the source view and then to the target view.
        float progress = (float)animator.getAnimatedValue();
        this.launcher.dispatchOnLauncherTransitionStep(this.fromView, progress);
        this.launcher.dispatchOnLauncherTransitionStep(this.toView, progress);
    }
}
