/*
 * Opens widget choosing: on Jelly Bean and later it shows the launcher's own widgets view, and
 * below that a two-item list dialog.
 */
package com.model.creative.launcher;

import android.os.Build;

import com.model.creative.launcher.dialog.MaterialDialog;

class Launcher$44$1 implements Runnable {
    final Launcher$44 outer;

    Launcher$44$1(Launcher$44 outer) {
        this.outer = outer;
    }

    public void run() {
        Launcher launcher = this.outer.launcher;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            launcher.showWidgetsView(true, true);
        }
        else {
            MaterialDialog dialog = new MaterialDialog(launcher);
            // The item order must match Launcher$57, which treats position 0 as picking an action
            // and position 1 as picking a widget.
            dialog.setItems(new String[]{launcher.getString(2131822187), launcher.getString(2131822449)}, new Launcher$57(launcher));
            dialog.show();
        }
    }
}
