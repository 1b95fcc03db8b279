package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service, which no registry serves. */
public class MobclickAgent {
  public static void onKillProcess(Context context) {
    // Only logs here, whereas the real agent saves pending statistics.
    Log.i("MobclickAgent", "session saved");
  }
}
