package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Comparator;

/** One page: a 4 x 5 grid whose items stand in its ShortcutAndWidgetContainer. */
public class CellLayout extends FrameLayout {
    int mCountX = 4;
    int mCountY = 5;
    boolean[][] mOccupied = new boolean[mCountX][mCountY];
    final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public static class LayoutParams extends ViewGroup.LayoutParams {
        int cellX, cellY;

        LayoutParams(int cellX, int cellY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
        }
    }

    public CellLayout(Context context) {
        super(context);
        addView(mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context, this));
    }

    void addViewToCellLayout(View child, int cellX, int cellY) {
        mShortcutsAndWidgets.addView(child, new LayoutParams(cellX, cellY));
        mOccupied[cellX][cellY] = true;
    }

    /** Finds the first free block, scanning rows from the top and columns from the left. */
    boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            cells:
            for (int x = 0; x + spanX <= mCountX; x++) {
                for (int i = 0; i < spanX; i++) {
                    for (int j = 0; j < spanY; j++) {
                        if (mOccupied[x + i][y + j]) {
                            continue cells;
                        }
                    }
                }
                if (cellXY != null) {
                    cellXY[0] = x;
                    cellXY[1] = y;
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

    private void markCellsForView(View view, boolean[][] occupied, boolean value) {
        if (view != null && view.getParent() == mShortcutsAndWidgets) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            occupied[lp.cellX][lp.cellY] = value;
        }
    }

    /** Moves the child's cell and slides it there from where it stood, after the delay. */
    void animateChildToPosition(View child, int cellX, int cellY, int duration, int delay, boolean permanent, boolean adjustOccupied) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (adjustOccupied) {
            markCellsAsUnoccupiedForView(child, mOccupied);
            mOccupied[cellX][cellY] = true;
        }
        child.setTranslationX((lp.cellX - cellX) * mShortcutsAndWidgets.cellWidth());
        child.setTranslationY((lp.cellY - cellY) * mShortcutsAndWidgets.cellHeight());
        lp.cellX = cellX;
        lp.cellY = cellY;
        child.requestLayout();
        child.animate().translationX(0).translationY(0).setDuration(duration).setStartDelay(delay);
    }
}
