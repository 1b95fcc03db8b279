package com.model.creative.launcher;

import android.content.Context;
import android.view.*;

class ShortcutAndWidgetContainer extends ViewGroup {
  final CellLayout mLayout;

  ShortcutAndWidgetContainer(Context context, CellLayout layout) {
    super(context);
    mLayout = layout;
  }

  protected void onMeasure(int widthSpec, int heightSpec) {
    int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
    setMeasuredDimension(width, height);
    measureChildren(MeasureSpec.makeMeasureSpec(width / mLayout.mCountX, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height / mLayout.mCountY, MeasureSpec.EXACTLY));
  }

  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
      int width = child.getMeasuredWidth(), height = child.getMeasuredHeight();
      child.layout(lp.cellX * width, lp.cellY * height, (lp.cellX + 1) * width, (lp.cellY + 1) * height);
    }
  }
}
