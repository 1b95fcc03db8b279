/*
 * Passes the process shutdown to the UI thread, so the analytics report and the kill in
 * Launcher$141$1 run there whatever thread calls run.
 */
package com.model.creative.launcher;

class Launcher$141 implements Runnable {
    final Launcher launcher;

    Launcher$141(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        this.launcher.runOnUiThread(new Launcher$141$1(this));
    }
}
