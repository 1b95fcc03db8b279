/*
 * Runnable that sets the status-bar frame's height to the display cutout's top safe inset when the
 * cutout reaches into the top edge.
 */
package com.model.creative.launcher;

import android.view.DisplayCutout;
import android.view.ViewGroup;

class Launcher$7 implements Runnable {
    final Launcher launcher;

    Launcher$7(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        try {
            // getRootWindowInsets is null before the view is attached, and DisplayCutout exists
            // only from API 28. The catch below swallows the resulting exceptions and errors and
            // leaves the layout unchanged.
            DisplayCutout displayCutout = this.launcher.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if(displayCutout != null) {
                int safeInsetTop = displayCutout.getSafeInsetTop();
                if(safeInsetTop > 0) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)this.launcher.statusBarFrameLayout.getLayoutParams();
                    // For example, a safe inset of 80 px makes the frame 80 px tall; an inset of 0
                    // keeps the current height.
                    lp.height = safeInsetTop;
                    this.launcher.statusBar.requestLayout();
                }
            }
        }
        catch(Exception | Error e) {
        }
    }
}
