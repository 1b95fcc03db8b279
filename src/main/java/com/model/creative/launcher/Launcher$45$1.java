/*
 * Starts wallpaper selection according to the desktop wallpaper-style setting.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.MultiUserUtil;

class Launcher$45$1 implements Runnable {
    final Launcher$45 outer;

    Launcher$45$1(Launcher$45 outer) {
        this.outer = outer;
    }

    public void run() {
        Launcher launcher = this.outer.launcher;
        int wallpaperStyle = SettingData.getDesktopStyleWallpaper(launcher);
        // Style 0 uses the in-app WallpaperPickerActivity, which needs external storage
        // permission. Without that permission, the permission is requested under code 6 instead
        // and no picker opens now.
        if(wallpaperStyle == 0) {
            if(MultiUserUtil.hasExternalStoragePermission(launcher)) {
                Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
                intent.setComponent(new ComponentName(launcher.getPackageName(), WallpaperPickerActivity.class.getName()));
                // The picker is started for a result, so the launcher receives it back under
                // request code 10.
                launcher.startActivityForResult(intent, 10);
            }
            else {
                MultiUserUtil.requestExternalStoragePermission(launcher, 6);
            }
        }
        else if(wallpaperStyle == 1) {
            // Style 1 lets the user pick any app that handles ACTION_SET_WALLPAPER through the
            // system chooser. Any other style value does nothing.
            launcher.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), launcher.getString(2131822119)));
        }
    }
}
