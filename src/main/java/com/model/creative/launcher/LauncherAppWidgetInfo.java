package com.model.creative.launcher;

/** A widget. */
public class LauncherAppWidgetInfo extends ItemInfo {
  int appWidgetId;

  {
    itemType = 4;
  }
}
