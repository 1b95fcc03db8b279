package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service (not served): it only logs. */
public class MobclickAgent {
  public static void onKillProcess(Context context) {
    Log.i("MobclickAgent", "session saved before the process of " + context.getPackageName() + " ends");
  }
}
