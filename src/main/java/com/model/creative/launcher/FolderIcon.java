package com.model.creative.launcher;

import android.content.Context;

/** A folder's icon; its badge sums its contents'. */
public class FolderIcon extends BubbleTextView {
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
