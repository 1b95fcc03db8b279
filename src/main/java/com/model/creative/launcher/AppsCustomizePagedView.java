package com.model.creative.launcher;

import android.appwidget.*;
import android.content.*;
import android.content.pm.*;
import android.view.*;

import java.util.*;

class AppsCustomizePagedView extends PagedView {
  final ArrayList<View> mApps = new ArrayList<>();

  AppsCustomizePagedView(Context context) {
    super(context);
  }

  void setApps(Launcher launcher) {
    PackageManager pm = launcher.getPackageManager();
    for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
      BubbleTextView icon = new BubbleTextView(launcher);
      icon.applyFromShortcutInfo(new ShortcutInfo(new AppInfo(pm, info)), launcher.mIconCache);
      icon.setOnClickListener(launcher::onClickIcon);
      mApps.add(icon);
    }
    showItems(mApps);
  }

  ArrayList<View> getWidgets(Launcher launcher) {
    ArrayList<View> widgets = new ArrayList<>();
    for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(launcher).getInstalledProviders()) {
      BubbleTextView view = new BubbleTextView(launcher);
      view.setText(provider.loadLabel(launcher.getPackageManager()));
      view.setOnClickListener(v -> launcher.addAppWidgetFromDrawer(provider.provider));
      widgets.add(view);
    }
    return widgets;
  }

  void showItems(List<View> views) {
    removeAllViews();
    mCurrentPage = 0;
    for (int i = 0; i < views.size(); i++) {
      View view = views.get(i);
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      if (i % 20 == 0) {
        addView(new CellLayout(getContext()));
      }
      ((CellLayout) getChildAt(i / 20)).addViewToCellLayout(view, i % 4, i % 20 / 4);
    }
  }

  void setPageBackgroundsVisible(boolean visible) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setBackgroundColor(visible ? 0x30FFFFFF : 0);
    }
  }
}
