/*
 * Posted task that begins a launcher state transition: it announces the start to both views, moves
 * focus to the target and starts the AnimatorSet.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.view.View;

class Launcher$74 implements Runnable {
    final Launcher launcher;
    final AnimatorSet stateAnimation;
    final View fromView;
    final View toView;

    Launcher$74(Launcher launcher, AnimatorSet stateAnimation, View fromView, View toView) {
        this.launcher = launcher;
        this.stateAnimation = stateAnimation;
        this.fromView = fromView;
        this.toView = toView;
    }

    public void run() {
        // If another transition has replaced mStateAnimation since this task was posted, the task
        // does nothing, so an outdated animation never starts.
        if(this.launcher.mStateAnimation != this.stateAnimation) {
            return;
        }

        // The start callbacks run before the animation starts, so both views receive them ahead of
        // its first frame.
        this.launcher.dispatchOnLauncherTransitionStart(this.fromView, true, false);
        this.launcher.dispatchOnLauncherTransitionStart(this.toView, true, false);
        this.toView.requestFocus();
        this.stateAnimation.start();
    }
}
