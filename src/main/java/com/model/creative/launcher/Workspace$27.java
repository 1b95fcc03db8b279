package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

class Workspace$27 implements PagedView.ItemOperator {
  final PackageKey key;
  final String name;
  final int missCount;
  final HashSet set;

  Workspace$27(PagedView pagedView, PackageKey key, String name, int missCount, HashSet set) {
    this.key = key;
    this.name = name;
    this.missCount = missCount;
    this.set = set;
  }

  boolean ofPackage(ItemInfo info) {
    return key.updateFromItemInfo(info) && name.equals(key.mPackageName);
  }

  public boolean evaluate(ItemInfo info, View view, View parent) {
    if (ofPackage(info)) {
      ((ShortcutInfo) info).missCount = missCount;
      set.add(info.container);
    }
    return false;
  }
}
