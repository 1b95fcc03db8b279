package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Second badge pass: redraws the icons of the package and the folders noted in the first. */
class Workspace$28 implements PagedView.ItemOperator {
    final HashSet set;
    final PackageKey key;
    final String name;

    Workspace$28(PagedView pagedView, HashSet set, PackageKey key, String name, int missCount) {
        this.set = set;
        this.key = key;
        this.name = name;
    }

    public boolean evaluate(ItemInfo info, View view, View parent) {
        if (set.contains(info.id) || key.updateFromItemInfo(info) && name.equals(key.mPackageName)) {
            view.invalidate();
        }
        return false;
    }
}
