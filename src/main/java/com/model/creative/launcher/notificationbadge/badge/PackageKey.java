/*
 * A mutable package-name key. updateFromItemInfo retargets it to the package of an item's target
 * component, and returns false, keeping the old name, when the item has no component.
 */
package com.model.creative.launcher.notificationbadge.badge;

import android.content.ComponentName;

import com.model.creative.launcher.ItemInfo;

public class PackageKey {
  public String mPackageName;

  public PackageKey(String packageName) {
    mPackageName = packageName;
  }

  public boolean updateFromItemInfo(ItemInfo info) {
    ComponentName component = info.getTargetComponent();
    if (component == null) {
      return false;
    }
    mPackageName = component.getPackageName();
    return true;
  }
}
