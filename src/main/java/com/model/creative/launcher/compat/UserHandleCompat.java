/*
 * Gives a handle for the calling user whose text is the platform user handle's text on API 17 and
 * later, and empty below that.
 */
package com.model.creative.launcher.compat;

import android.os.Build;
import android.os.Process;

public class UserHandleCompat {
  public static UserHandleCompat myUserHandle() {
    return new UserHandleCompat();
  }

  public String toString() {
    return Build.VERSION.SDK_INT >= 17 ? Process.myUserHandle().toString() : "";
  }
}
