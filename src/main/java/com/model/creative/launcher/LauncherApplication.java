package com.model.creative.launcher;

import android.app.Application;
import android.content.Context;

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
