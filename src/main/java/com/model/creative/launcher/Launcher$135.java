/*
 * When run, tells the analytics agent that the process is ending and then kills this app's own
 * process.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

class Launcher$135 implements Runnable {
    final Launcher launcher;

    Launcher$135(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        // This call must come before the kill, because nothing after killProcess gets to run.
        MobclickAgent.onKillProcess(this.launcher);
        Process.killProcess(Process.myPid());
    }
}
