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
        .setComponent(app.componentName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
  }
}
