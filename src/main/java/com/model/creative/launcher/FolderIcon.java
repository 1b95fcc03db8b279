package com.model.creative.launcher;

import android.content.Context;

class FolderIcon extends BubbleTextView {
  FolderIcon(Context context, FolderInfo info) {
    super(context);
    setText(info.title);
    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_folder, 0, 0);
    setTag(info);
  }

  int getBadgeCount() {
    int count = 0;
    for (ShortcutInfo shortcut : ((FolderInfo) getTag()).contents) {
      count += shortcut.missCount;
    }
    return count;
  }
}
