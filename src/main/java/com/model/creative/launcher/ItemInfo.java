package com.model.creative.launcher;

import android.content.ComponentName;

public class ItemInfo {
  long id;
  int itemType;
  long container = -100;
  long screenId;
  int cellX, cellY;
  boolean requiresDbUpdate;
  CharSequence title;

  public ComponentName getTargetComponent() {
    return this instanceof ShortcutInfo ? ((ShortcutInfo) this).intent.getComponent() : null;
  }
}
