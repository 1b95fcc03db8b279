/*
 * Runnable that, when run, binds one saved app widget item into the launcher through
 * Launcher.bindAppWidget.
 */
package com.model.creative.launcher;

class Launcher$109 implements Runnable {
    final Launcher launcher;
    final LauncherAppWidgetInfo item;

    Launcher$109(Launcher launcher, LauncherAppWidgetInfo item) {
        this.launcher = launcher;
        this.item = item;
    }

    public void run() {
        launcher.bindAppWidget(item);
    }
}
