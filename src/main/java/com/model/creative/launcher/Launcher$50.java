/*
 * Long-click listener that puts the launcher into overview mode and returns false, so the long
 * press is not reported as consumed.
 */
package com.model.creative.launcher;

import android.view.View;

class Launcher$50 implements View.OnLongClickListener {
    final Launcher launcher;

    Launcher$50(Launcher launcher) {
        this.launcher = launcher;
    }

    public boolean onLongClick(View view) {
        Launcher.enterOverview(this.launcher);
        return false;
    }
}
