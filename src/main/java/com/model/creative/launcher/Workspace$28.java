package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

class Workspace$28 extends Workspace$27 {
  Workspace$28(PagedView pagedView, HashSet set, PackageKey key, String name, int missCount) {
    super(pagedView, key, name, missCount, set);
  }

  public boolean evaluate(ItemInfo info, View view, View parent) {
    if (set.contains(info.id) || ofPackage(info)) {
      view.invalidate();
    }
    return false;
  }
}
