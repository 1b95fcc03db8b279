package com.model.creative.launcher;

import android.content.*;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LauncherSetting extends PreferenceActivity {
  public static void startLauncherSetting(Context context) {
    context.startActivity(new Intent(context, LauncherSetting.class));
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.launcher_setting);
  }
}
