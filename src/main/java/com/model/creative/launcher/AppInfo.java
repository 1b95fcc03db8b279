package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.pm.*;

class AppInfo extends ItemInfo {
  ComponentName componentName;

  AppInfo(PackageManager pm, ResolveInfo info) {
    componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    title = info.loadLabel(pm);
  }

  public String toString() {
    return String.valueOf(title);
  }
}
