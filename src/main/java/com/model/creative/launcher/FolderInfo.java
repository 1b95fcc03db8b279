package com.model.creative.launcher;

import java.util.ArrayList;

class FolderInfo extends ItemInfo {
  ArrayList<ShortcutInfo> contents = new ArrayList<>();

  {
    itemType = 2;
  }
}
