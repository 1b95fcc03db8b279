package com.model.creative.launcher;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the launcher on a device with two apps and a stored shortcut, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
  @Test
  public void run() throws Exception {
    LauncherTest.shortcut(LauncherTest.install("com.example.mail"), -100, 0, 0);
    LauncherTest.install("com.example.maps");
    Launcher launcher = LauncherTest.start();
    for (View icon : ((CellLayout) launcher.mWorkspace.getChildAt(0)).getAllChildInReadingOrder()) {
      System.out.println("workspace: " + ((TextView) icon).getText());
    }
    for (View icon : launcher.mAppsCustomizeContent.mApps) {
      System.out.println("drawer: " + ((TextView) icon).getText());
    }
  }
}
