package com.model.creative.launcher;

import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;

import java.util.*;

class CellLayout extends FrameLayout {
  int mCountX = 4, mCountY = 5;
  boolean[][] mOccupied = new boolean[mCountX][mCountY];
  final ShortcutAndWidgetContainer mShortcutsAndWidgets;

  static class LayoutParams extends ViewGroup.LayoutParams {
    int cellX, cellY;

    LayoutParams(int cellX, int cellY) {
      super(MATCH_PARENT, MATCH_PARENT);
      this.cellX = cellX;
      this.cellY = cellY;
    }
  }

  CellLayout(Context context) {
    super(context);
    addView(mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context, this));
  }

  void addViewToCellLayout(View child, int cellX, int cellY) {
    mShortcutsAndWidgets.addView(child, new LayoutParams(cellX, cellY));
    mOccupied[cellX][cellY] = true;
  }

  boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
    for (int i = 0; i < mCountX * mCountY; i++) {
      if (!mOccupied[i % mCountX][i / mCountX]) {
        if (cellXY != null) {
          cellXY[0] = i % mCountX;
          cellXY[1] = i / mCountX;
        }
        return true;
      }
    }
    return false;
  }

  ArrayList<View> getAllChildInReadingOrder() {
    ArrayList<View> children = new ArrayList<>();
    for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
      children.add(mShortcutsAndWidgets.getChildAt(i));
    }
    children.sort(Comparator.comparingInt(child -> {
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      return lp.cellY * mCountX + lp.cellX;
    }));
    return children;
  }

  void markCellsAsOccupiedForView(View view, boolean[][] occupied) {
    markCellsForView(view, occupied, true);
  }

  void markCellsAsUnoccupiedForView(View view, boolean[][] occupied) {
    markCellsForView(view, occupied, false);
  }

  void markCellsForView(View view, boolean[][] occupied, boolean value) {
    if (view != null && view.getParent() == mShortcutsAndWidgets) {
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      occupied[lp.cellX][lp.cellY] = value;
    }
  }

  void animateChildToPosition(View child, int cellX, int cellY, int duration, int delay, boolean permanent, boolean adjustOccupied) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    if (adjustOccupied) {
      markCellsAsUnoccupiedForView(child, mOccupied);
      mOccupied[cellX][cellY] = true;
    }
    child.setTranslationX((lp.cellX - cellX) * mShortcutsAndWidgets.getWidth() / mCountX);
    child.setTranslationY((lp.cellY - cellY) * mShortcutsAndWidgets.getHeight() / mCountY);
    lp.cellX = cellX;
    lp.cellY = cellY;
    child.requestLayout();
    child.animate().translationX(0).translationY(0).setDuration(duration).setStartDelay(delay);
  }
}
