package com.model.creative.launcher;

class LauncherAppWidgetInfo extends ItemInfo {
  int appWidgetId;

  {
    itemType = 4;
  }
}
