package com.model.creative.launcher;

import android.app.Application;
import android.content.Context;

/** The application: hands out its context and knows the running launcher. */
public class LauncherApplication extends Application {
    private static Context sContext;
    public Launcher mLauncher;

    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
