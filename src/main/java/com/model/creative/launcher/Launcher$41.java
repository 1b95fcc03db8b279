/*
 * Click handler that, while the overview drag tip shows, tidies the current workspace page and
 * switches direction on each click through Launcher.leftUp. With leftUp set, it calls
 * Workspace.tidyByShakeLeftUp and clears the flag. Otherwise it moves icons, folders and
 * shortcut-style widgets into free cells nearer the bottom-right, staggers their animations, saves
 * the new locations and sets the flag.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.creative.widget.ShortcutStyleWidgetView;

import java.util.ArrayList;

class Launcher$41 implements View.OnClickListener {
    final Launcher launcher;

    Launcher$41(Launcher launcher) {
        this.launcher = launcher;
    }

    public void onClick(View view) {
        // Acts only while the overview drag tip is visible.
        if(this.launcher.mOverviewDragPageTip.getVisibility() == View.VISIBLE) {
            if(this.launcher.leftUp) {
                this.launcher.mWorkspace.tidyByShakeLeftUp();
                this.launcher.leftUp = false;
            }
            else {
                Workspace workspace = this.launcher.mWorkspace;
                // The page shown is the child at mCurrentPage. A null page, or one whose first
                // child is not a ShortcutAndWidgetContainer, skips the tidy, but leftUp still
                // becomes true below.
                CellLayout page = (CellLayout)workspace.getChildAt(workspace.mCurrentPage);
                if(page != null && page.getChildAt(0) instanceof ShortcutAndWidgetContainer) {
                    // With no free 1x1 cell nothing can move, so only a toast is shown.
                    if(!page.findCellForSpan(null, 1, 1)) {
                        Toast.makeText(workspace.mLauncher, 2131821550, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Holds the last free cell found and is shared by all items, so a search
                        // that finds nothing leaves the previous cell in place.
                        int[] vacant = new int[]{0, 0};
                        ArrayList children = page.getAllChildInReadingOrder();
                        // Stagger for the animations: the delay step starts at 30 and shrinks by
                        // 10% on each move (30, 27, 24.3), truncated to int, so the delays run 0,
                        // 30, 57, 81.
                        float delayStep = 30f;
                        int delay = 0;
                        // Walk the items backwards and move each into the last vacant cell if it lies after the item
                        for(int index = children.size() - 1; index >= 0; --index) {
                            View child = (View)children.get(index);
                            if(child instanceof BubbleTextView || child instanceof FolderIcon || child instanceof ShortcutStyleWidgetView) {
                                CellLayout.LayoutParams lp = (CellLayout.LayoutParams)child.getLayoutParams();
                                // occupied refers to the page's own grid array, so the scan works
                                // on live page state, bracketed by the unoccupied and occupied
                                // marks for a null view.
                                boolean[][] occupied = page.mOccupied;
                                page.markCellsAsUnoccupiedForView(null, occupied);
                                int countX = page.mCountX;
                                int row = page.mCountY - 1;
                                int found = 0;
                                // Scan rows from the bottom and columns from the right for a free cell
                                for(; row >= 0 && found == 0; --row) {
                                    int column = countX - 1;
                                    search:
                                    while(column >= 0) {
                                        // The x and y loops each cover one cell, so each test
                                        // reads only occupied[column][row], and a taken cell moves
                                        // the search one column left.
                                        for(int x = 0; x < 1; ++x) {
                                            for(int y = 0; y < 1; ++y) {
                                                if(occupied[column + x][row + y]) {
                                                    column = column + x - 1;
                                                    continue search;
                                                }
                                            }
                                        }

                                        // This is the first free cell scanning from the
                                        // bottom-right: in a 4x5 grid where only (3,4) is taken,
                                        // the result is (2,4).
                                        vacant[0] = column;
                                        vacant[1] = row;
                                        found = 1;
                                        // After this break the row loop still decrements row once,
                                        // but found ends the loop and vacant is already set.
                                        break;
                                    }
                                }

                                page.markCellsAsOccupiedForView(null, occupied);
                                // An item moves only if the free cell comes later in reading
                                // order. With 4 columns, cell (2,4) has index 18, so an item at
                                // (1,2), index 9, moves, while one at (3,4), index 19, stays.
                                if(vacant[1] * page.mCountX + vacant[0] > lp.cellY * page.mCountX + lp.cellX) {
                                    page.animateChildToPosition(child, vacant[0], vacant[1], 150, delay, true, true);
                                    delay = (int)(delay + delayStep);
                                    delayStep = (float)(delayStep * 0.9);
                                    ((ItemInfo)child.getTag()).requiresDbUpdate = true;
                                }
                            }
                        }

                        // Saves the page's item locations once, after every child has been
                        // handled, including the items flagged requiresDbUpdate in the loop.
                        workspace.updateItemLocationsInDatabase(page);
                    }
                }

                // Set whenever this branch runs, even when the tidy was skipped, so the next click
                // takes the left-up path.
                this.launcher.leftUp = true;
            }
        }
    }
}
