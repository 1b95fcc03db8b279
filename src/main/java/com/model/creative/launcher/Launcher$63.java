/*
 * Runnable that walks the items on the workspace and in the apps drawer with a gesture flag string
 * and a miss count. For each target that exists, the flag is split by
 * GestureActionUtil.initStringData and its first part is taken as a name. The items are then
 * visited twice through mapOverItems.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;
import com.model.creative.launcher.util.GestureActionUtil;

import java.util.HashSet;

class Launcher$63 implements Runnable {
    final Launcher launcher;
    final String flag;
    final int missCount;

    Launcher$63(Launcher launcher, String flag, int missCount) {
        this.launcher = launcher;
        this.flag = flag;
        this.missCount = missCount;
    }

    public void run() {
        Workspace workspace = this.launcher.mWorkspace;
        // The workspace and the drawer are checked separately, so either may be null without
        // skipping the other.
        if(workspace != null) {
            if(flag != null) {
                String[] data = GestureActionUtil.initStringData(flag);
                // A null flag, or one that splits into fewer than two parts, leaves the items
                // untouched; only data[0] is used.
                if(data.length >= 2) {
                    String name = data[0];
                    // A fresh PackageKey and HashSet are created per target and handed to both
                    // passes, the first made with true and the second with false.
                    PackageKey key = new PackageKey(null);
                    HashSet set = new HashSet();
                    workspace.mapOverItems(true, new Workspace$27(workspace, key, name, missCount, set));
                    workspace.mapOverItems(false, new Workspace$28(workspace, set, key, name, missCount));
                }
            }
        }

        AppsCustomizePagedView appsCustomizeContent = this.launcher.mAppsCustomizeContent;
        if(appsCustomizeContent != null) {
            if(flag != null) {
                // The flag is split again here, so the drawer gets its own name, key and set.
                String[] data = GestureActionUtil.initStringData(flag);
                if(data.length >= 2) {
                    String name = data[0];
                    PackageKey key = new PackageKey(null);
                    HashSet set = new HashSet();
                    appsCustomizeContent.mapOverItems(true, new AppsCustomizePagedView$8(appsCustomizeContent, key, name, missCount, set));
                    appsCustomizeContent.mapOverItems(false, new AppsCustomizePagedView$9(appsCustomizeContent, set, key, name, missCount));
                }
            }
        }
    }
}
