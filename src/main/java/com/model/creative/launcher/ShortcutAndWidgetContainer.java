package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Holds a page's items and places each in its cell. */
public class ShortcutAndWidgetContainer extends ViewGroup {
    private final CellLayout mLayout;

    public ShortcutAndWidgetContainer(Context context, CellLayout layout) {
        super(context);
        mLayout = layout;
    }

    int cellWidth() {
        return getMeasuredWidth() / mLayout.mCountX;
    }

    int cellHeight() {
        return getMeasuredHeight() / mLayout.mCountY;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
        measureChildren(MeasureSpec.makeMeasureSpec(cellWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            int x = lp.cellX * cellWidth(), y = lp.cellY * cellHeight();
            child.layout(x, y, x + cellWidth(), y + cellHeight());
        }
    }
}
