package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.DisplayCutout;
import android.view.InsetsState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.CheckBox;
import android.widget.ListView;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.guide.HomePageGestureGuide;
import com.model.creative.launcher.notificationbadge.NotificationListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    static ComponentName install(String pkg) throws Exception {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = pkg;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        return component;
    }

    static <T extends ItemInfo> T store(T item, long container, int cellX, int cellY) {
        item.container = container;
        item.cellX = cellX;
        item.cellY = cellY;
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), item);
        return item;
    }

    static ShortcutInfo shortcut(ComponentName component) {
        ShortcutInfo info = new ShortcutInfo();
        info.intent = new Intent(Intent.ACTION_MAIN).setComponent(component);
        info.title = component.getPackageName();
        return info;
    }

    static Launcher start() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        idle();
        return launcher;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View cell(Launcher launcher, int x, int y) {
        for (View child : ((CellLayout) launcher.mWorkspace.getChildAt(0)).getAllChildInReadingOrder()) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            if (lp.cellX == x && lp.cellY == y) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void startBindsShortcutsFoldersAndWidgets() throws Exception {
        ComponentName a = install("app.a"), b = install("app.b");
        store(shortcut(a), -100, 0, 0);
        FolderInfo folder = store(new FolderInfo(), -100, 1, 0);
        store(shortcut(b), folder.id, 0, 0);
        store(shortcut(a), folder.id, 1, 0);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("app.a", "Widget");
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addBoundWidget(7, provider);
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
        widget.appWidgetId = 7;
        store(widget, -100, 2, 0);

        Launcher launcher = start();
        assertEquals("app.a", ((BubbleTextView) cell(launcher, 0, 0)).getText().toString());
        FolderInfo bound = (FolderInfo) cell(launcher, 1, 0).getTag();
        assertEquals("app.b", bound.contents.get(0).title);
        assertEquals("app.a", bound.contents.get(1).title);
        assertEquals(7, ((AppWidgetHostView) cell(launcher, 2, 0)).getAppWidgetId());
        assertEquals(2, launcher.mAppsCustomizeContent.mApps.size());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ShortcutInfo stored(long id) {
        for (ItemInfo item : LauncherModel.loadWorkspace(app())) {
            if (item.id == id) {
                return (ShortcutInfo) item;
            }
        }
        return null;
    }

    static void assertStoredCells(ShortcutInfo[] items, int... cells) {
        for (int i = 0; i < items.length; i++) {
            assertEquals(cells[2 * i], stored(items[i].id).cellX);
            assertEquals(cells[2 * i + 1], stored(items[i].id).cellY);
        }
    }

    static AppWidgetProviderInfo provider() {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("app.a", "Widget");
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.nonLocalizedLabel = "Clock";
        return provider;
    }

    @Test
    public void longPressOnEachSurfaceShowsOverviewAndBackHidesIt() {
        Launcher launcher = start();
        for (View surface : new View[]{launcher.mWorkspace, launcher.mDragLayer, launcher.mSearchDropTargetBar, launcher.statusBar}) {
            surface.performLongClick();
            assertEquals(View.VISIBLE, launcher.mOverviewPanel.getVisibility());
            assertEquals(View.VISIBLE, launcher.mOverviewDragPageTip.getVisibility());
            launcher.onBackPressed();
            assertEquals(View.GONE, launcher.mOverviewPanel.getVisibility());
            assertEquals(View.GONE, launcher.mOverviewDragPageTip.getVisibility());
        }
    }

    @Test
    public void tidyMovesItemsUpLeftThenTowardTheEndAndSavesTheirCells() throws Exception {
        ComponentName a = install("app.a");
        ShortcutInfo[] items = {store(shortcut(a), -100, 1, 0), store(shortcut(a), -100, 3, 1), store(shortcut(a), -100, 0, 2)};
        Launcher launcher = start();
        launcher.mWorkspace.performLongClick();
        View tidy = launcher.mOverviewPanel.getChildAt(0);
        tidy.performClick();
        idle();
        assertStoredCells(items, 0, 0, 1, 0, 2, 0);
        assertEquals(items[2].id, ((ItemInfo) cell(launcher, 2, 0).getTag()).id);
        tidy.performClick();
        idle();
        assertStoredCells(items, 1, 4, 2, 4, 3, 4);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tidyOnAFullPageShowsTheToast() throws Exception {
        ComponentName a = install("app.a");
        for (int i = 0; i < 20; i++) {
            store(shortcut(a), -100, i % 4, i / 4);
        }
        Launcher launcher = start();
        launcher.mWorkspace.performLongClick();
        launcher.mOverviewPanel.getChildAt(0).performClick();
        launcher.mOverviewPanel.getChildAt(0).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(launcher.getString(2131821550), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpDialogShowsItsTextsAndItsButtonClosesIt() {
        Launcher launcher = start();
        launcher.mOverviewPanel.getChildAt(1).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(launcher.getString(2131821558), shadowOf(dialog).getTitle().toString());
        assertEquals(launcher.getString(2131821557), shadowOf(dialog).getMessage().toString());
        assertEquals(launcher.getString(2131821133), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flingUpOpensTheDrawerAndBackClosesIt() throws Exception {
        install("app.a");
        install("app.b");
        Launcher launcher = start();
        long time = SystemClock.uptimeMillis();
        launcher.mWorkspace.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        launcher.mWorkspace.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        launcher.mWorkspace.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
        assertEquals(1f, launcher.mAppsCustomizeTabHost.getAlpha(), 0);
        assertEquals(View.GONE, launcher.mWorkspace.getVisibility());
        assertEquals(View.INVISIBLE, launcher.mSearchDropTargetBar.getVisibility());
        assertEquals(2, ((CellLayout) launcher.mAppsCustomizeContent.getChildAt(0)).mShortcutsAndWidgets.getChildCount());
        launcher.onBackPressed();
        idle();
        assertEquals(View.GONE, launcher.mAppsCustomizeTabHost.getVisibility());
        assertEquals(View.VISIBLE, launcher.mWorkspace.getVisibility());
        assertEquals(1f, launcher.mWorkspace.getAlpha(), 0);
        assertEquals(View.VISIBLE, launcher.mSearchDropTargetBar.getVisibility());
    }

    @Test
    public void aStateAnimationThatIsNoLongerCurrentIsNotStarted() {
        Launcher launcher = start();
        AnimatorSet stale = new AnimatorSet();
        stale.play(ValueAnimator.ofFloat(0, 1));
        launcher.mStateAnimation = new AnimatorSet();
        new Launcher$74(launcher, stale, launcher.mWorkspace, launcher.mAppsCustomizeTabHost).run();
        new Launcher$77(launcher, stale).run();
        assertFalse(stale.isStarted());
        assertEquals(View.GONE, launcher.mAppsCustomizeTabHost.getVisibility());
    }

    @Test
    public void pickingAWidgetProviderAddsABoundWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
        widgets.addInstalledProvider(provider());
        widgets.setAllowedToBindAppWidgets(true);
        Launcher launcher = start();
        launcher.mOverviewPanel.getChildAt(2).performClick();
        idle();
        ((CellLayout) launcher.mAppsCustomizeContent.getChildAt(0)).mShortcutsAndWidgets.getChildAt(0).performClick();
        idle();
        AppWidgetHostView view = (AppWidgetHostView) cell(launcher, 0, 0);
        assertEquals(((LauncherAppWidgetInfo) LauncherModel.loadWorkspace(app()).get(0)).appWidgetId, view.getAppWidgetId());
        assertEquals("app.a", AppWidgetManager.getInstance(app()).getAppWidgetInfo(view.getAppWidgetId()).provider.getPackageName());
    }

    @Test
    public void lowSdkChoicesStartTheSystemPickersAndAPickedWidgetIsAdded() {
        Launcher launcher = start();
        ShadowActivity activity = shadowOf(launcher);
        new Launcher$57(launcher).onItemClick(null, null, 0, 0);
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        new Launcher$57(launcher).onItemClick(null, null, 1, 0);
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.getAction());
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertTrue(cell(launcher, 0, 0) instanceof AppWidgetHostView);
        assertEquals(4, LauncherModel.loadWorkspace(app()).get(0).itemType);
    }

    @Test
    public void aTapStartsTheShortcutsActivity() throws Exception {
        ComponentName a = install("app.a");
        store(shortcut(a), -100, 0, 0);
        Launcher launcher = start();
        cell(launcher, 0, 0).performClick();
        assertEquals(a, shadowOf(app()).getNextStartedActivity().getComponent());
    }

    @Test
    public void aShortcutWithNoComponentListsTheAppsAndAPickStartsOneAndMayRebindIt() throws Exception {
        install("app.a");
        install("app.b");
        ShortcutInfo any = shortcut(new ComponentName("x", "y"));
        any.intent.setComponent(null).addCategory(Intent.CATEGORY_LAUNCHER);
        store(any, -100, 2, 3);
        Launcher launcher = start();
        View icon = cell(launcher, 2, 3);
        for (boolean setDefault : new boolean[]{false, true}) {
            icon.performClick();
            ChooseAppsLayout panel = (ChooseAppsLayout) launcher.mDragLayer.getChildAt(launcher.mDragLayer.getChildCount() - 1);
            ListView list = (ListView) panel.getChildAt(0);
            assertEquals(2, list.getCount());
            ((CheckBox) panel.getChildAt(1)).setChecked(setDefault);
            ComponentName chosen = ((AppInfo) list.getItemAtPosition(1)).componentName;
            list.performItemClick(null, 1, 0);
            assertEquals(chosen.getPackageName(), shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());
            assertNull(panel.getParent());
            ComponentName expected = setDefault ? chosen : null;
            assertEquals(expected, ((ShortcutInfo) icon.getTag()).intent.getComponent());
            assertEquals(expected, stored(any.id).intent.getComponent());
            assertEquals(3, stored(any.id).cellY);
        }
    }

    @Test
    public void theWallpaperButtonFollowsTheStyleAndThePermission() {
        Launcher launcher = start();
        View button = launcher.mOverviewPanel.getChildAt(3);
        button.performClick();
        idle();
        assertEquals(6, shadowOf(launcher).getLastRequestedPermission().requestCode);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        button.performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(10, picker.requestCode);
        assertEquals(WallpaperPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(app()).clearNextStartedActivities();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("desktop_style_wallpaper", "1").commit();
        button.performClick();
        idle();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(launcher.getString(2131822119), chooser.getStringExtra(Intent.EXTRA_TITLE));
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("desktop_style_wallpaper", "2").commit();
        button.performClick();
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void thePickerSetsThePickedImageAsWallpaper() {
        Uri uri = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        WallpaperPickerActivity picker = Robolectric.setupActivity(WallpaperPickerActivity.class);
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void grantingTheStoragePermissionEndsTheProcess() {
        Launcher launcher = start();
        launcher.onRequestPermissionsResult(6, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void settingsHoldTheTwoStylesAndADrawerStyleChangeEndsTheProcess() {
        Launcher launcher = start();
        launcher.mOverviewPanel.getChildAt(4).performClick();
        idle();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        assertNotNull(setting.findPreference("desktop_style_wallpaper"));
        ((ListPreference) setting.findPreference("drawer_bg_color_style")).setValue("Blur wallpaper");
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void notificationsSetTheBadgesOfThePackagesIcons() throws Exception {
        ComponentName a = install("app.a");
        store(shortcut(a), -100, 0, 0);
        FolderInfo folder = store(new FolderInfo(), -100, 1, 0);
        store(shortcut(a), folder.id, 0, 0);
        Launcher launcher = start();
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        ShadowNotificationListenerService notifications = shadowOf(listener);
        notifications.addActiveNotification("app.a", 1, new Notification());
        notifications.addActiveNotification("app.a", 2, new Notification());
        StatusBarNotification posted = listener.getActiveNotifications()[0];
        listener.onNotificationPosted(posted);
        idle();
        BubbleTextView[] icons = {(BubbleTextView) cell(launcher, 0, 0), (BubbleTextView) cell(launcher, 1, 0),
                (BubbleTextView) launcher.mAppsCustomizeContent.mApps.get(0)};
        for (BubbleTextView icon : icons) {
            assertEquals(2, icon.getBadgeCount());
        }
        listener.cancelNotification(posted.getKey());
        listener.onNotificationRemoved(posted);
        idle();
        new Launcher$63(launcher, "app.a", 5).run();
        for (BubbleTextView icon : icons) {
            assertEquals(1, icon.getBadgeCount());
        }
    }

    @Test
    public void theGuideShowsOnTheFirstStartOnlyAndATapClosesIt() {
        Launcher launcher = start();
        View guide = launcher.mLauncherView.getChildAt(1);
        assertTrue(guide instanceof HomePageGestureGuide);
        guide.performClick();
        assertEquals(1, launcher.mLauncherView.getChildCount());
        assertEquals(1, start().mLauncherView.getChildCount());
    }

    @Test
    public void theStatusBarFrameTakesTheCutoutsTopInset() {
        Launcher launcher = start();
        ViewRootImpl root = launcher.getWindow().getDecorView().getViewRootImpl();
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 60, 0, 0), null, new Rect(0, 0, 100, 60), null, null));
        root.getInsetsController().onStateChanged(state);
        idle();
        new Launcher$7(launcher).run();
        assertEquals(60, launcher.statusBarFrameLayout.getLayoutParams().height);
    }
}
