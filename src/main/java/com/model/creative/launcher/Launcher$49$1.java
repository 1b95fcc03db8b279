package com.model.creative.launcher;

class Launcher$49$1 implements Runnable {
    final Launcher$49 outer$1;

    Launcher$49$1(Launcher$49 outer) {
        this.outer$1 = outer;
    }

    /**
     * Opens the launcher settings screen.
     */
    public void run() {
        LauncherSetting.startLauncherSetting(this.outer$1.launcher);
    }
}
