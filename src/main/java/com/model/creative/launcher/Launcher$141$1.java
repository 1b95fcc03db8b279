/*
 * Runs the same shutdown as a kill task, reached through Launcher$141: it reports the kill to the
 * analytics agent and then ends this app's own process.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

class Launcher$141$1 implements Runnable {
    final Launcher$141 outer;

    Launcher$141$1(Launcher$141 outer) {
        this.outer = outer;
    }

    public void run() {
        MobclickAgent.onKillProcess(this.outer.launcher);
        Process.killProcess(Process.myPid());
    }
}
