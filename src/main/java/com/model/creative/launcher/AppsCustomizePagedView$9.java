package com.model.creative.launcher;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

class AppsCustomizePagedView$9 extends Workspace$28 {
  AppsCustomizePagedView$9(PagedView view, HashSet set, PackageKey key, String name, int missCount) {
    super(view, set, key, name, missCount);
  }
}
