/*
 * Opens the launcher settings screen through LauncherSetting, using the Launcher held by the outer
 * Launcher$49.
 */
package com.model.creative.launcher;

class Launcher$49$1 implements Runnable {
    final Launcher$49 outer;

    Launcher$49$1(Launcher$49 outer) {
        this.outer = outer;
    }

    public void run() {
        LauncherSetting.startLauncherSetting(this.outer.launcher);
    }
}
