package com.model.creative.launcher;

import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.HashMap;

class IconCache {
  final PackageManager mPackageManager;
  final HashMap<String, Drawable> mIcons = new HashMap<>();

  IconCache(Context context) {
    mPackageManager = context.getPackageManager();
  }

  Drawable getIcon(Intent intent) {
    ComponentName component = intent.getComponent();
    if (component == null) {
      return mPackageManager.getDefaultActivityIcon();
    }
    return mIcons.computeIfAbsent(component + "/" + UserHandleCompat.myUserHandle(), key -> {
      try {
        return mPackageManager.getActivityIcon(component);
      } catch (PackageManager.NameNotFoundException e) {
        return mPackageManager.getDefaultActivityIcon();
      }
    });
  }

  void remove(ComponentName component, UserHandleCompat user) {
    mIcons.remove(component + "/" + user);
  }
}
