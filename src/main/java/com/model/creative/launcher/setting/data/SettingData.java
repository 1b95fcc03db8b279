package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

/** The settings that LauncherSetting edits. */
public class SettingData {
  /** 0 for the built-in picker, 1 for the system chooser. */
  public static int getDesktopStyleWallpaper(Context context) {
    return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("desktop_style_wallpaper", "0"));
  }

  public static String getDrawerBgColorStyle(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("drawer_bg_color_style", "Dark");
  }
}
