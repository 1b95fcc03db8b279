package com.model.creative.launcher;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

class AppsCustomizePagedView$8 extends Workspace$27 {
  AppsCustomizePagedView$8(PagedView view, PackageKey key, String name, int missCount, HashSet set) {
    super(view, key, name, missCount, set);
  }
}
