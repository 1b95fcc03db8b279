/*
 * Picks the permission that reads images from storage for the running API level, then checks or
 * requests it.
 */
package com.model.creative.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class MultiUserUtil {
  /**
   * From API 33 broad storage reading is replaced by media-specific permissions, so images need
   * READ_MEDIA_IMAGES there.
   */
  static final String PERMISSION = Build.VERSION.SDK_INT >= 33
      ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";

  public static boolean hasExternalStoragePermission(Context context) {
    // Below API 23 permissions are granted at install, so this returns true without asking.
    return Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestExternalStoragePermission(Activity activity, int requestCode) {
    // The answer arrives later in the activity's onRequestPermissionsResult under the same
    // requestCode.
    activity.requestPermissions(new String[]{PERMISSION}, requestCode);
  }
}
