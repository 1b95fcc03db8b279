package com.model.creative.launcher;

import java.util.ArrayList;

/** A folder and its shortcuts. */
public class FolderInfo extends ItemInfo {
  ArrayList<ShortcutInfo> contents = new ArrayList<>();

  {
    itemType = 2;
  }
}
