/*
 * Animator listener that finishes a transition from one view to another. On end it hides the
 * source, reports the end to both views, runs an optional completion task, shows the search bar
 * again and refreshes the drawer's page scroll.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class Launcher$75 extends AnimatorListenerAdapter {
    final Launcher launcher;
    final View fromView;
    final View toView;
    final Runnable onCompleteRunnable;

    Launcher$75(Launcher launcher, View fromView, View toView, Runnable onCompleteRunnable) {
        this.launcher = launcher;
        this.fromView = fromView;
        this.toView = toView;
        this.onCompleteRunnable = onCompleteRunnable;
    }

    /**
     * Hides the source view before ending the transition for both views.
     */
    public void onAnimationEnd(Animator animation) {
        this.fromView.setVisibility(View.GONE);
        this.launcher.dispatchOnLauncherTransitionEnd(this.fromView, true, true);
        this.launcher.dispatchOnLauncherTransitionEnd(this.toView, true, true);
        // onCompleteRunnable may be null. It runs after both end callbacks and before the search
        // bar is shown.
        if(this.onCompleteRunnable != null) {
            this.onCompleteRunnable.run();
        }

        Launcher.showSearchBar(this.launcher);
        this.launcher.mAppsCustomizeContent.updateCurrentPageScroll();
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
