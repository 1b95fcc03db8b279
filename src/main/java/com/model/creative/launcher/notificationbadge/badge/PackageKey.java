package com.model.creative.launcher.notificationbadge.badge;

import android.content.ComponentName;

import com.model.creative.launcher.ItemInfo;

/** The package of an item, as the badges match it. */
public class PackageKey {
    public String mPackageName;

    public PackageKey(String packageName) {
        mPackageName = packageName;
    }

    /** Takes the item's package; false where the item names none. */
    public boolean updateFromItemInfo(ItemInfo info) {
        ComponentName component = info.getTargetComponent();
        if (component == null) {
            return false;
        }
        mPackageName = component.getPackageName();
        return true;
    }
}
