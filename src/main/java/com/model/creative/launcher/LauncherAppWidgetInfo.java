package com.model.creative.launcher;

/** An app widget on the home screen. */
public class LauncherAppWidgetInfo extends ItemInfo {
    int appWidgetId;

    {
        itemType = 4;
    }
}
