/*
 * Reads two launcher settings from the default shared preferences; a missing value gives wallpaper
 * style 0 and drawer style Dark.
 */
package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

public class SettingData {
  public static int getDesktopStyleWallpaper(Context context) {
    // The style is stored as text, so a non-numeric value throws NumberFormatException.
    return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("desktop_style_wallpaper", "0"));
  }

  public static String getDrawerBgColorStyle(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("drawer_bg_color_style", "Dark");
  }
}
