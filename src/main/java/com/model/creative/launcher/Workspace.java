package com.model.creative.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.creative.widget.ShortcutStyleWidgetView;

class Workspace extends PagedView {
  Launcher mLauncher;

  Workspace(Launcher launcher) {
    super(launcher);
    mLauncher = launcher;
    addView(new CellLayout(launcher));
  }

  void onVerticalFling(float velocityY) {
    if (velocityY < 0) {
      mLauncher.showAllApps(true);
    }
  }

  void addInScreen(View child, ItemInfo info) {
    while (getChildCount() <= info.screenId) {
      addView(new CellLayout(getContext()));
    }
    ((CellLayout) getChildAt((int) info.screenId)).addViewToCellLayout(child, info.cellX, info.cellY);
  }

  void tidyByShakeLeftUp() {
    CellLayout page = (CellLayout) getChildAt(mCurrentPage);
    if (!page.findCellForSpan(null, 1, 1)) {
      Toast.makeText(mLauncher, 2131821550, Toast.LENGTH_SHORT).show();
      return;
    }
    int[] vacant = new int[2];
    int delay = 0;
    for (View child : page.getAllChildInReadingOrder()) {
      CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
      page.findCellForSpan(vacant, 1, 1);
      if ((child instanceof BubbleTextView || child instanceof ShortcutStyleWidgetView)
          && vacant[1] * page.mCountX + vacant[0] < lp.cellY * page.mCountX + lp.cellX) {
        page.animateChildToPosition(child, vacant[0], vacant[1], 150, delay += 30, true, true);
        ((ItemInfo) child.getTag()).requiresDbUpdate = true;
      }
    }
    updateItemLocationsInDatabase(page);
  }

  void updateItemLocationsInDatabase(CellLayout page) {
    for (View child : page.getAllChildInReadingOrder()) {
      ItemInfo info = (ItemInfo) child.getTag();
      if (info.requiresDbUpdate) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        info.cellX = lp.cellX;
        info.cellY = lp.cellY;
        LauncherModel.updateItemInDatabase(mLauncher, info);
        info.requiresDbUpdate = false;
      }
    }
  }
}
