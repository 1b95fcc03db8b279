package com.model.creative.launcher;

import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;

class PagedView extends FrameLayout {
  int mCurrentPage;
  final GestureDetector mGestures;

  interface ItemOperator {
    boolean evaluate(ItemInfo info, View view, View parent);
  }

  PagedView(Context context) {
    super(context);
    mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
          mCurrentPage = Math.max(0, Math.min(getChildCount() - 1, mCurrentPage + (velocityX < 0 ? 1 : -1)));
          updateCurrentPageScroll();
        } else {
          onVerticalFling(velocityY);
        }
        return true;
      }
    });
  }

  void onVerticalFling(float velocityY) {
  }

  public boolean dispatchTouchEvent(MotionEvent event) {
    mGestures.onTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  public void onViewAdded(View child) {
    updateCurrentPageScroll();
  }

  void updateCurrentPageScroll() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(i == mCurrentPage ? VISIBLE : GONE);
    }
  }

  void mapOverItems(boolean recurse, ItemOperator op) {
    for (int i = 0; i < getChildCount(); i++) {
      ViewGroup items = ((CellLayout) getChildAt(i)).mShortcutsAndWidgets;
      for (int j = 0; j < items.getChildCount(); j++) {
        View view = items.getChildAt(j);
        if (recurse && view.getTag() instanceof FolderInfo) {
          for (ShortcutInfo shortcut : ((FolderInfo) view.getTag()).contents) {
            if (op.evaluate(shortcut, null, view)) {
              return;
            }
          }
        }
        if (view.getTag() instanceof ItemInfo && op.evaluate((ItemInfo) view.getTag(), view, items)) {
          return;
        }
      }
    }
  }
}
