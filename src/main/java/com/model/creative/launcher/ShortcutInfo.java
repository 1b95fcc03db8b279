package com.model.creative.launcher;

import android.content.Intent;

class ShortcutInfo extends ItemInfo {
  Intent intent;
  int missCount;

  ShortcutInfo() {
  }

  ShortcutInfo(AppInfo app) {
    title = app.title;
    intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(app.componentName).setFlags(270532608);
  }
}
