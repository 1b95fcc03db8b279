/*
 * Close listener for a HomePageGestureGuide: when the guide closes, it is removed from the
 * launcher's root view and then the optional follow-up task runs.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.guide.HomePageGestureGuide;

class Launcher$54 implements HomePageGestureGuide.OnCloseListener {
    final Launcher launcher;
    final HomePageGestureGuide homePageGestureGuide;
    final Runnable runnable;

    Launcher$54(Launcher launcher, HomePageGestureGuide homePageGestureGuide, Runnable runnable) {
        this.launcher = launcher;
        this.homePageGestureGuide = homePageGestureGuide;
        this.runnable = runnable;
    }

    public void onClose() {
        this.launcher.mLauncherView.removeView(this.homePageGestureGuide);
        // runnable may be null, in which case closing only removes the guide.
        if(this.runnable != null) {
            this.runnable.run();
        }
    }
}
