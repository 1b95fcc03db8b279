package com.model.creative.launcher;

import android.app.Application;
import android.content.Context;

/** The application and its running launcher. */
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
