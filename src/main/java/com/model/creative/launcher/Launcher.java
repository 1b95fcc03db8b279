package com.model.creative.launcher;

import android.animation.*;
import android.app.Activity;
import android.appwidget.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.guide.HomePageGestureGuide;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.*;

import static android.view.ViewGroup.LayoutParams.*;

public class Launcher extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
  static boolean isCircle = Build.VERSION.SDK_INT >= 21;
  IconCache mIconCache;
  DragLayer mDragLayer;
  FrameLayout mLauncherView, statusBarFrameLayout;
  Workspace mWorkspace;
  LinearLayout mOverviewPanel, statusBar;
  TextView mOverviewDragPageTip;
  boolean leftUp = true;
  AppsCustomizeTabHost mAppsCustomizeTabHost;
  AppsCustomizePagedView mAppsCustomizeContent;
  AnimatorSet mStateAnimation;
  SearchDropTargetBar mSearchDropTargetBar;
  AppWidgetHost mAppWidgetHost;
  int mPendingAppWidgetId;
  boolean mToWorkspace;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((LauncherApplication) getApplication()).mLauncher = this;
    mIconCache = new IconCache(this);
    statusBar = new LinearLayout(this);
    statusBar.setOrientation(LinearLayout.VERTICAL);
    statusBar.addView(statusBarFrameLayout = new FrameLayout(this), MATCH_PARENT, 0);
    statusBar.addView(mSearchDropTargetBar = new SearchDropTargetBar(this), MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
    mDragLayer = new DragLayer(this);
    mDragLayer.addView(mWorkspace = new Workspace(this));
    mDragLayer.addView(mOverviewDragPageTip = new TextView(this));
    mOverviewDragPageTip.setText(R.string.overview_tip);
    mDragLayer.addView(mOverviewPanel = new LinearLayout(this), new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
    addOverviewButton(2131821558, new Launcher$41(this));
    addOverviewButton(R.string.help, new Launcher$42(this));
    addOverviewButton(2131822449, new Launcher$44(this));
    addOverviewButton(R.string.wallpaper, new Launcher$45(this));
    addOverviewButton(R.string.settings, new Launcher$49(this));
    showOverview(View.GONE);
    boolean blur = SettingData.getDrawerBgColorStyle(this).equals("Blur wallpaper");
    mDragLayer.addView(mAppsCustomizeTabHost = new AppsCustomizeTabHost(this, blur ? 0 : 0xF0202124));
    mAppsCustomizeContent = mAppsCustomizeTabHost.mContent;
    LinearLayout column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    column.addView(statusBar);
    column.addView(mDragLayer, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
    setContentView(mLauncherView = new FrameLayout(this));
    mLauncherView.addView(column);
    mWorkspace.setOnLongClickListener(new Launcher$50(this));
    mDragLayer.setOnLongClickListener(new Launcher$51(this));
    mSearchDropTargetBar.setOnLongClickListener(new Launcher$52(this));
    statusBar.setOnLongClickListener(new Launcher$53(this));
    mLauncherView.post(new Launcher$7(this));

    mAppWidgetHost = new AppWidgetHost(this, 1024);
    mAppWidgetHost.startListening();
    for (ItemInfo item : LauncherModel.loadWorkspace(this)) {
      if (item instanceof LauncherAppWidgetInfo) {
        mWorkspace.post(new Launcher$109(this, (LauncherAppWidgetInfo) item));
      } else {
        bindItem(item);
      }
    }
    mAppsCustomizeContent.setApps(this);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    prefs.registerOnSharedPreferenceChangeListener(this);
    if (!prefs.getBoolean("guide_shown", false)) {
      HomePageGestureGuide guide = new HomePageGestureGuide(this);
      guide.setOnCloseListener(new Launcher$54(this, guide, () -> prefs.edit().putBoolean("guide_shown", true).apply()));
      mLauncherView.addView(guide);
    }
  }

  void addOverviewButton(int textId, View.OnClickListener listener) {
    Button button = new Button(this);
    button.setText(textId);
    button.setOnClickListener(listener);
    mOverviewPanel.addView(button, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
  }

  void bindItem(ItemInfo item) {
    BubbleTextView view;
    if (item instanceof FolderInfo) {
      ((FolderInfo) item).contents.sort(new Launcher$132(this));
      view = new FolderIcon(this, (FolderInfo) item);
    } else {
      view = new BubbleTextView(this);
      view.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
      view.setOnClickListener(this::onClickIcon);
    }
    mWorkspace.addInScreen(view, item);
  }

  void bindAppWidget(LauncherAppWidgetInfo item) {
    int id = item.appWidgetId;
    View view = mAppWidgetHost.createView(this, id, AppWidgetManager.getInstance(this).getAppWidgetInfo(id));
    view.setTag(item);
    mWorkspace.addInScreen(view, item);
  }

  void onClickIcon(View view) {
    Intent intent = ((ShortcutInfo) view.getTag()).intent;
    if (intent.getComponent() != null) {
      startActivity(intent);
      return;
    }
    ArrayList<AppInfo> apps = new ArrayList<>();
    for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
      apps.add(new AppInfo(getPackageManager(), info));
    }
    ChooseAppsLayout panel = new ChooseAppsLayout(this, apps);
    panel.setOnItemClickListener(new Launcher$26(this, apps, panel, view));
    mDragLayer.addView(panel, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER));
  }

  static void enterOverview(Launcher launcher) {
    launcher.showOverview(View.VISIBLE);
  }

  void showOverview(int visibility) {
    mOverviewPanel.setVisibility(visibility);
    mOverviewDragPageTip.setVisibility(visibility);
  }

  static void showSearchBar(Launcher launcher) {
    launcher.mSearchDropTargetBar.showSearchBar(true);
  }

  public void onBackPressed() {
    if (mOverviewPanel.getVisibility() == View.VISIBLE) {
      showOverview(View.GONE);
    } else if (mAppsCustomizeTabHost.getVisibility() == View.VISIBLE) {
      hideAppsCustomizeHelper(null);
    }
  }

  void showAllApps(boolean animated) {
    showAppsCustomizeHelper(mAppsCustomizeContent.mApps, animated);
  }

  void showWidgetsView(boolean animated, boolean resetPage) {
    showAppsCustomizeHelper(mAppsCustomizeContent.getWidgets(this), animated);
  }

  AnimatorSet newStateAnimation() {
    ValueAnimator step = ValueAnimator.ofFloat(0f, 1f);
    step.addUpdateListener(new Launcher$78(this, mWorkspace, mAppsCustomizeTabHost));
    mStateAnimation = new AnimatorSet();
    mStateAnimation.play(step);
    return mStateAnimation;
  }

  void showAppsCustomizeHelper(List<View> items, boolean animated) {
    AppsCustomizeTabHost toView = mAppsCustomizeTabHost;
    AppsCustomizePagedView content = mAppsCustomizeContent;
    content.showItems(items);
    AnimatorSet animation = newStateAnimation();
    if (isCircle) {
      Drawable background = toView.getBackground();
      background.setAlpha(0);
      View reveal = toView.mRevealView;
      reveal.setVisibility(View.VISIBLE);
      reveal.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      int width = mDragLayer.getWidth(), height = mDragLayer.getHeight();
      animation.play(ViewAnimationUtils.createCircularReveal(reveal, width / 2, height, 0, (float) Math.hypot(width, height)));
      animation.addListener(new Launcher$76(this, mWorkspace, toView, background, toView.mRevealView,
          content.getChildAt(content.mCurrentPage), content, content));
    } else {
      animation.addListener(new Launcher$73(this, mWorkspace, toView));
    }
    animation.setDuration(animated ? 300 : 0);
    toView.post(new Launcher$74(this, animation, mWorkspace, toView));
  }

  void hideAppsCustomizeHelper(Runnable onCompleteRunnable) {
    AnimatorSet animation = newStateAnimation();
    animation.setDuration(300);
    animation.addListener(new Launcher$75(this, mAppsCustomizeTabHost, mWorkspace, onCompleteRunnable));
    dispatchOnLauncherTransitionStart(mAppsCustomizeTabHost, true, true);
    dispatchOnLauncherTransitionStart(mWorkspace, true, true);
    mWorkspace.post(new Launcher$77(this, animation));
  }

  void dispatchOnLauncherTransitionStart(View view, boolean animated, boolean toWorkspace) {
    mToWorkspace = toWorkspace;
    dispatchOnLauncherTransitionStep(view, 0);
    view.setVisibility(View.VISIBLE);
  }

  void dispatchOnLauncherTransitionStep(View view, float t) {
    view.setAlpha((view == mWorkspace) == mToWorkspace ? t : 1 - t);
  }

  void dispatchOnLauncherTransitionEnd(View view, boolean animated, boolean toWorkspace) {
    view.setAlpha(1);
    view.setVisibility((view == mWorkspace) == toWorkspace ? View.VISIBLE : View.GONE);
  }

  void addAppWidgetFromDrawer(ComponentName provider) {
    hideAppsCustomizeHelper(() -> {
      int id = mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
      if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(id, provider)) {
        completeAddAppWidget();
      } else {
        startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider), 11);
      }
    });
  }

  void completeAddAppWidget() {
    LauncherAppWidgetInfo info = new LauncherAppWidgetInfo();
    info.appWidgetId = mPendingAppWidgetId;
    addToCurrentPage(info);
  }

  void addToCurrentPage(ItemInfo info) {
    int[] cell = new int[2];
    if (!((CellLayout) mWorkspace.getChildAt(mWorkspace.mCurrentPage)).findCellForSpan(cell, 1, 1)) {
      Toast.makeText(this, 2131821550, Toast.LENGTH_SHORT).show();
      return;
    }
    info.screenId = mWorkspace.mCurrentPage;
    info.cellX = cell[0];
    info.cellY = cell[1];
    LauncherModel.addItemToDatabase(this, info);
    if (info instanceof LauncherAppWidgetInfo) {
      bindAppWidget((LauncherAppWidgetInfo) info);
    } else {
      bindItem(info);
    }
  }

  void pickActionInLowSdk() {
    startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_CREATE_SHORTCUT), getString(2131822187)), 1);
  }

  void pickWidgetInLowSdk() {
    mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
    startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId), 9);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK && requestCode == 1) {
      ShortcutInfo info = new ShortcutInfo();
      info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
      info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
      addToCurrentPage(info);
    } else if (resultCode == RESULT_OK && (requestCode == 9 || requestCode == 11)) {
      completeAddAppWidget();
    }
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 6 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      mWorkspace.post(new Launcher$135(this));
    }
  }

  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    if ("drawer_bg_color_style".equals(key)) {
      new Launcher$141(this).run();
    }
  }

  public void updateBadge(String flag, int missCount) {
    runOnUiThread(new Launcher$63(this, flag, missCount));
  }

  static class DragLayer extends FrameLayout {
    DragLayer(Context context) {
      super(context);
    }
  }

  static class SearchDropTargetBar extends FrameLayout {
    SearchDropTargetBar(Context context) {
      super(context);
      setBackgroundColor(0x40FFFFFF);
    }

    void hideSearchBar(boolean animated) {
      setVisibility(INVISIBLE);
    }

    void showSearchBar(boolean animated) {
      setVisibility(VISIBLE);
    }
  }
}
