/*
 * Click handler for the app list in a ChooseAppsLayout dialog opened from a home-screen icon. The
 * chosen AppInfo is found by its list position. When the dialog's set-default option is on, the
 * icon is rebound to that app and saved. The app is then launched and the dialog is removed from
 * the drag layer.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ChooseAppsLayout;

import java.util.ArrayList;

class Launcher$26 implements AdapterView.OnItemClickListener {
    final Launcher launcher;
    final ArrayList subList;
    final ChooseAppsLayout dialog;
    final View iconView;

    Launcher$26(Launcher launcher, ArrayList subList, ChooseAppsLayout dialog, View iconView) {
        this.launcher = launcher;
        this.subList = subList;
        this.dialog = dialog;
        this.iconView = iconView;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes subList, so the list on screen must be built from this same subList
        // in the same order.
        AppInfo appInfo = (AppInfo)this.subList.get(position);
        if(this.dialog.isSetDefault()) {
            // The icon's tag must be a ShortcutInfo. Its cell, screen, id and container are copied
            // so that the database update rewrites the same row in place.
            ItemInfo oldInfo = (ShortcutInfo)this.iconView.getTag();
            ShortcutInfo newInfo = new ShortcutInfo(appInfo);
            newInfo.cellX = oldInfo.cellX;
            newInfo.cellY = oldInfo.cellY;
            newInfo.screenId = oldInfo.screenId;
            newInfo.id = oldInfo.id;
            newInfo.container = oldInfo.container;
            // Drops any cached icon for the new component under the current user, so
            // applyFromShortcutInfo loads it afresh.
            this.launcher.mIconCache.remove(newInfo.intent.getComponent(), UserHandleCompat.myUserHandle());
            ((BubbleTextView)this.iconView).applyFromShortcutInfo(newInfo, this.launcher.mIconCache);
            LauncherModel.updateItemInDatabase(this.launcher, newInfo);
        }

        Context context = LauncherApplication.getContext();
        String packageName = appInfo.componentName.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launch runs whether or not set-default is on, and a package with no launch activity
        // is simply not started.
        if(launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }

        // This runs on every click, so the dialog closes even when nothing was launched.
        this.launcher.mDragLayer.removeView(this.dialog);
    }
}
