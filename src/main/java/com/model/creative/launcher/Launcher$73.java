/*
 * Animator listener that, when the animation ends, reports the end of the launcher transition to
 * the source view and then to the target view, with the flags true and false.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class Launcher$73 extends AnimatorListenerAdapter {
    final Launcher launcher;
    final View fromView;
    final View toView;

    Launcher$73(Launcher launcher, View fromView, View toView) {
        this.launcher = launcher;
        this.fromView = fromView;
        this.toView = toView;
    }

    public void onAnimationEnd(Animator animation) {
        this.launcher.dispatchOnLauncherTransitionEnd(this.fromView, true, false);
        this.launcher.dispatchOnLauncherTransitionEnd(this.toView, true, false);
    }
}
