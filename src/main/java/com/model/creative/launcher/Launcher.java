package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.guide.HomePageGestureGuide;
import com.model.creative.launcher.setting.data.SettingData;
import com.reveal.widget.RevealBackgroundView;

import java.util.ArrayList;
import java.util.Collections;

/** The home screen: the workspace of stored items, the overview panel and the apps drawer. */
public class Launcher extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
    static final int REQUEST_CREATE_SHORTCUT = 1;
    static final int REQUEST_PICK_APPWIDGET = 9;
    static final int REQUEST_BIND_APPWIDGET = 11;
    static boolean isCircle = Build.VERSION.SDK_INT >= 21;

    IconCache mIconCache;
    DragLayer mDragLayer;
    FrameLayout mLauncherView;
    Workspace mWorkspace;
    LinearLayout mOverviewPanel;
    TextView mOverviewDragPageTip;
    boolean[] leftUp = {true};
    AppsCustomizeTabHost mAppsCustomizeTabHost;
    AppsCustomizePagedView mAppsCustomizeContent;
    LinearLayout statusBar;
    FrameLayout statusBarFrameLayout;
    AnimatorSet mStateAnimation;
    SearchDropTargetBar mSearchDropTargetBar;
    AppWidgetHost mAppWidgetHost;
    private int mPendingAppWidgetId;
    private boolean mToWorkspace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LauncherApplication) getApplication()).mLauncher = this;
        mIconCache = new IconCache(this);
        statusBar = new LinearLayout(this);
        statusBar.setOrientation(LinearLayout.VERTICAL);
        statusBar.addView(statusBarFrameLayout = new FrameLayout(this), -1, 0);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        statusBar.addView(mSearchDropTargetBar = new SearchDropTargetBar(this), -1, barHeight);
        mDragLayer = new DragLayer(this);
        mDragLayer.addView(mWorkspace = new Workspace(this));
        mOverviewDragPageTip = new TextView(this);
        mOverviewDragPageTip.setText(R.string.overview_tip);
        mOverviewDragPageTip.setGravity(Gravity.CENTER);
        mOverviewDragPageTip.setTextColor(Color.WHITE);
        mDragLayer.addView(mOverviewDragPageTip, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        mOverviewPanel = new LinearLayout(this);
        addOverviewButton(R.string.tidy, new Launcher$41(this));
        addOverviewButton(R.string.help, new Launcher$42(this));
        addOverviewButton(2131822449, new Launcher$44(this));
        addOverviewButton(R.string.wallpaper, new Launcher$45(this));
        addOverviewButton(R.string.settings, new Launcher$49(this));
        mDragLayer.addView(mOverviewPanel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        exitOverviewMode();
        boolean blur = SettingData.getDrawerBgColorStyle(this).equals("Blur wallpaper");
        mDragLayer.addView(mAppsCustomizeTabHost = new AppsCustomizeTabHost(this, blur ? 0 : 0xF0202124));
        mAppsCustomizeTabHost.setVisibility(View.GONE);
        mAppsCustomizeContent = mAppsCustomizeTabHost.mContent;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(statusBar);
        column.addView(mDragLayer, new LinearLayout.LayoutParams(-1, 0, 1));
        mLauncherView = new FrameLayout(this);
        mLauncherView.addView(column);
        setContentView(mLauncherView);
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
        if (!prefs.getBoolean("gesture_guide_shown", false)) {
            HomePageGestureGuide guide = new HomePageGestureGuide(this);
            guide.setOnCloseListener(new Launcher$54(this, guide, () -> prefs.edit().putBoolean("gesture_guide_shown", true).apply()));
            mLauncherView.addView(guide);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAppWidgetHost.stopListening();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    private void addOverviewButton(int textId, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(textId);
        button.setOnClickListener(listener);
        mOverviewPanel.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
    }

    void bindItem(ItemInfo item) {
        BubbleTextView view;
        if (item instanceof FolderInfo) {
            Collections.sort(((FolderInfo) item).contents, new Launcher$132(this));
            view = new FolderIcon(this, (FolderInfo) item);
        } else {
            view = new BubbleTextView(this);
            view.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
            view.setOnClickListener(this::onClickIcon);
        }
        mWorkspace.addInScreen(view, item);
    }

    void bindAppWidget(LauncherAppWidgetInfo item) {
        AppWidgetHostView view = mAppWidgetHost.createView(this, item.appWidgetId,
                AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId));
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
        mDragLayer.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
    }

    /** Shows the overview panel and its tip. */
    static void _access$3500(Launcher launcher) {
        launcher.mOverviewPanel.setVisibility(View.VISIBLE);
        launcher.mOverviewDragPageTip.setVisibility(View.VISIBLE);
    }

    void exitOverviewMode() {
        mOverviewPanel.setVisibility(View.GONE);
        mOverviewDragPageTip.setVisibility(View.GONE);
    }

    static void _access$4800(Launcher launcher) {
        launcher.mSearchDropTargetBar.showSearchBar(true);
    }

    @Override
    public void onBackPressed() {
        if (mOverviewPanel.getVisibility() == View.VISIBLE) {
            exitOverviewMode();
        } else if (mAppsCustomizeTabHost.getVisibility() == View.VISIBLE) {
            hideAppsCustomizeHelper(null);
        }
    }

    void showAllApps(boolean animated) {
        mAppsCustomizeContent.showItems(mAppsCustomizeContent.mApps);
        showAppsCustomizeHelper(animated);
    }

    void showWidgetsView(boolean animated, boolean resetPage) {
        mAppsCustomizeContent.showItems(mAppsCustomizeContent.getWidgets(this));
        showAppsCustomizeHelper(animated);
    }

    private ValueAnimator transitionStep() {
        ValueAnimator step = ValueAnimator.ofFloat(0f, 1f);
        step.addUpdateListener(new Launcher$78(this, mWorkspace, mAppsCustomizeTabHost));
        return step;
    }

    private void showAppsCustomizeHelper(boolean animated) {
        AppsCustomizeTabHost toView = mAppsCustomizeTabHost;
        AppsCustomizePagedView content = mAppsCustomizeContent;
        AnimatorSet animation = mStateAnimation = new AnimatorSet();
        if (isCircle) {
            Drawable background = toView.getBackground();
            background.setAlpha(0);
            RevealBackgroundView revealView = toView.mRevealView;
            View page = content.getChildAt(content.mCurrentPage);
            revealView.setVisibility(View.VISIBLE);
            revealView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            content.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            int width = mDragLayer.getWidth(), height = mDragLayer.getHeight();
            animation.playTogether(transitionStep(),
                    ViewAnimationUtils.createCircularReveal(revealView, width / 2, height, 0, (float) Math.hypot(width, height)));
            animation.addListener(new Launcher$76(this, mWorkspace, toView, background, revealView, page, content, content));
        } else {
            animation.play(transitionStep());
            animation.addListener(new Launcher$73(this, mWorkspace, toView));
        }
        animation.setDuration(animated ? 300 : 0);
        toView.post(new Launcher$74(this, animation, mWorkspace, toView));
    }

    private void hideAppsCustomizeHelper(Runnable onCompleteRunnable) {
        AnimatorSet animation = mStateAnimation = new AnimatorSet();
        animation.play(transitionStep());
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

    /** Fades the view in or out, by the direction that the transition takes. */
    void dispatchOnLauncherTransitionStep(View view, float t) {
        view.setAlpha((view == mWorkspace) == mToWorkspace ? t : 1 - t);
    }

    void dispatchOnLauncherTransitionEnd(View view, boolean animated, boolean toWorkspace) {
        view.setAlpha(1);
        view.setVisibility((view == mWorkspace) == toWorkspace ? View.VISIBLE : View.GONE);
    }

    /** Closes the drawer, then binds a widget of the provider and adds it to the current page. */
    void addAppWidgetFromDrawer(ComponentName provider) {
        hideAppsCustomizeHelper(() -> {
            int appWidgetId = mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
            if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, provider)) {
                completeAddAppWidget(appWidgetId);
            } else {
                startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider), REQUEST_BIND_APPWIDGET);
            }
        });
    }

    private void completeAddAppWidget(int appWidgetId) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo();
        info.appWidgetId = appWidgetId;
        if (addToCurrentPage(info)) {
            bindAppWidget(info);
        }
    }

    /** Saves the item in the first free cell of the current page; a full page shows a toast. */
    private boolean addToCurrentPage(ItemInfo info) {
        int[] cell = new int[2];
        if (!((CellLayout) mWorkspace.getChildAt(mWorkspace.mCurrentPage)).findCellForSpan(cell, 1, 1)) {
            Toast.makeText(this, 2131821550, Toast.LENGTH_SHORT).show();
            return false;
        }
        info.screenId = mWorkspace.mCurrentPage;
        info.cellX = cell[0];
        info.cellY = cell[1];
        LauncherModel.addItemToDatabase(this, info);
        return true;
    }

    void pickActionInLowSdk() {
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_CREATE_SHORTCUT), getString(2131822187)),
                REQUEST_CREATE_SHORTCUT);
    }

    void pickWidgetInLowSdk() {
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId), REQUEST_PICK_APPWIDGET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CREATE_SHORTCUT) {
            ShortcutInfo info = new ShortcutInfo();
            info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            if (addToCurrentPage(info)) {
                bindItem(info);
            }
        } else if (requestCode == REQUEST_PICK_APPWIDGET || requestCode == REQUEST_BIND_APPWIDGET) {
            completeAddAppWidget(mPendingAppWidgetId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 6 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mWorkspace.post(new Launcher$135(this));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("drawer_bg_color_style".equals(key)) {
            new Launcher$141(this).run();
        }
    }

    public void updateBadge(String flag, int missCount) {
        runOnUiThread(new Launcher$63(this, flag, missCount));
    }
}
