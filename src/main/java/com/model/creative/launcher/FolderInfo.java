package com.model.creative.launcher;

import java.util.ArrayList;

/** A folder on the home screen and the shortcuts that it holds. */
public class FolderInfo extends ItemInfo {
    ArrayList<ShortcutInfo> contents = new ArrayList<>();

    {
        itemType = 2;
    }
}
