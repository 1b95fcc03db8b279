package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

class SearchDropTargetBar extends FrameLayout {
  SearchDropTargetBar(Context context) {
    super(context);
    setBackgroundColor(0x40FFFFFF);
  }

  void hideSearchBar(boolean animated) {
    setVisibility(INVISIBLE);
  }

  void showSearchBar(boolean animated) {
    setVisibility(VISIBLE);
    if (animated) {
      setAlpha(0);
      animate().alpha(1);
    }
  }
}
