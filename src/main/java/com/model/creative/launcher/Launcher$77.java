/*
 * Posted task that starts the launcher's state animation only if that animation is still the one
 * this task was created for.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;

class Launcher$77 implements Runnable {
    final Launcher launcher;
    final AnimatorSet stateAnimation;

    Launcher$77(Launcher launcher, AnimatorSet stateAnimation) {
        this.launcher = launcher;
        this.stateAnimation = stateAnimation;
    }

    public void run() {
        if(this.launcher.mStateAnimation != this.stateAnimation) {
            return;
        }

        // If both are null, the identity test above passes, so this check keeps start from being
        // called on null.
        if(this.launcher.mStateAnimation != null) {
            this.launcher.mStateAnimation.start();
        }
    }
}
