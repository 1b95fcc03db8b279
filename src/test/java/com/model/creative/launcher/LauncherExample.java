/*
 * Installs two launchable apps and stores a desktop shortcut for the first. It then starts the
 * launcher and prints the title of every item the workspace and the app drawer hold, each prefixed
 * by its pager's class name.
 */
package com.model.creative.launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the launcher as the README says, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
  @Test
  public void run() throws Exception {
    // Container -100 with cell 0,0 puts the shortcut on the first desktop page.
    LauncherTest.shortcut(LauncherTest.install("com.example.mail"), -100, 0, 0);
    LauncherTest.install("com.example.maps");
    Launcher launcher = LauncherTest.start();
    for (PagedView pages : new PagedView[]{launcher.mWorkspace, launcher.mAppsCustomizeContent}) {
      pages.mapOverItems(false, (info, view, parent) -> {
        System.out.println(pages.getClass().getSimpleName() + ": " + info.title);
        return false;
      });
    }
  }
}
