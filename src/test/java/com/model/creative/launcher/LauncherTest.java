/*
 * Robolectric tests that register fake apps in the shadow package manager, write items straight
 * into the launcher database, start the launcher and then drive it through its views, listeners
 * and runnables. The setup stores a shortcut to app.a at 1,0, a folder at 3,1 holding app.b then
 * app.a, widget 7 at 0,2 and a shortcut naming no app at 2,3. Robolectric's main looper is paused,
 * so idle() must follow each action before views, stored rows, started activities, dialogs or
 * toasts are checked.
 */
package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.*;
import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.preference.*;
import android.view.*;
import android.widget.*;

import com.model.creative.launcher.notificationbadge.NotificationListener;

import java.time.Duration;
import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Each job, on a page of two shortcuts (one naming no app), a folder and a widget. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  Context app = RuntimeEnvironment.getApplication();
  ShortcutInfo shortcut;
  Launcher launcher;
  /**
   * Shadow of the launcher activity, read for the activities it started and the permissions it
   * requested.
   */
  ShadowActivity started;

  /**
   * Registers activity pkg/pkg.Main with a MAIN/LAUNCHER filter so app queries list it.
   * addIntentFilterForActivity throws NameNotFoundException if the activity is absent, hence the
   * order and the throws clause.
   */
  static ComponentName install(String pkg) throws Exception {
    var component = new ComponentName(pkg, pkg + ".Main");
    var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    pm.addActivityIfNotPresent(component);
    var filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(component, filter);
    return component;
  }

  /**
   * Sets container and cell (column, row) and writes the row. Callers read item.id afterwards, so
   * the database call must give the item its id.
   */
  static <T extends ItemInfo> T store(T item, long container, int cellX, int cellY) {
    item.container = container;
    item.cellX = cellX;
    item.cellY = cellY;
    LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), item);
    return item;
  }

  static ShortcutInfo shortcut(ComponentName component, long container, int cellX, int cellY) {
    var info = new ShortcutInfo();
    info.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
    // A null component gives an intent naming no app, titled "any"; tapping such a shortcut lists
    // apps to choose from.
    info.title = component == null ? "any" : component.getPackageName();
    return store(info, container, cellX, cellY);
  }

  static Launcher start() {
    // setup() runs create, start and resume. idle() then lets the load and bind queued on the main
    // looper finish before anyone reads views.
    var launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    idle();
    return launcher;
  }

  static void idle() {
    // Advances the paused main looper's clock by two seconds, running every task due in that span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Before
  public void startOnStoredItems() throws Exception {
    ComponentName a = install("app.a");
    // Container -100 places items on the first workspace page, where cell() finds them.
    shortcut = shortcut(a, -100, 1, 0);
    var folder = store(new FolderInfo(), -100, 3, 1);
    // The folder's id serves as container, and contents are stored app.b first so the start test
    // can check that ids keep this order.
    shortcut(install("app.b"), folder.id, 0, 0);
    shortcut(a, folder.id, 1, 0);
    var provider = new AppWidgetProviderInfo();
    // getActivityInfo only succeeds because app.a was installed just above.
    provider.providerInfo = app.getPackageManager().getActivityInfo(provider.provider = a, 0);
    // Binding id 7 in the shadow manager lets the stored widget row inflate as a host view.
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, provider);
    var widget = new LauncherAppWidgetInfo();
    widget.appWidgetId = 7;
    store(widget, -100, 0, 2);
    // Stored last, so it is the fourth entry loadWorkspace returns, which the tap test reads.
    shortcut(null, -100, 2, 3);
    launcher = start();
    started = shadowOf(launcher);
  }

  /**
   * Finds the first workspace page's child whose layout params sit at x,y, or null if that cell is
   * empty.
   */
  View cell(int x, int y) {
    for (View child : ((CellLayout) launcher.mWorkspace.getChildAt(0)).getAllChildInReadingOrder()) {
      CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
      if (lp.cellX == x && lp.cellY == y) {
        return child;
      }
    }
    return null;
  }

  /**
   * Lists stored cells as "x,y " in loadWorkspace order, so assertions check order and position
   * together. Folder contents never appear, as the four-entry strings show.
   */
  String rows() {
    String rows = "";
    for (ItemInfo item : LauncherModel.loadWorkspace(app)) {
      rows += item.cellX + "," + item.cellY + " ";
    }
    return rows;
  }

  /**
   * Clicks the overview button at that index. As used here, 0 tidies, 1 helps, 2 opens widgets, 3
   * wallpaper and 4 settings.
   */
  void press(int overviewButton) {
    launcher.mOverviewPanel.getChildAt(overviewButton).performClick();
    idle();
  }

  @Test
  public void startBindsTheItemsAndTheOverviewTidiesAndHelps() {
    assertEquals(shortcut.id, ((ItemInfo) cell(1, 0).getTag()).id);
    var folder = (FolderInfo) cell(3, 1).getTag();
    assertTrue(folder.contents.get(0).id < folder.contents.get(1).id);
    assertEquals(7, ((AppWidgetHostView) cell(0, 2)).getAppWidgetId());
    // Back closes the overview each round, and a long press on each view must reopen it with the
    // drag-page tip.
    for (View view : new View[]{launcher.mDragLayer, launcher.mSearchDropTargetBar, launcher.statusBar, launcher.mWorkspace}) {
      launcher.onBackPressed();
      assertFalse(launcher.mOverviewDragPageTip.isShown());
      view.performLongClick();
      assertTrue(launcher.mOverviewPanel.isShown() && launcher.mOverviewDragPageTip.isShown());
    }
    // The first tidy packs toward the top left: shortcut 1,0 to 0,0, folder 3,1 to 1,0, 2,3 to
    // 2,0, with the widget left at 0,2.
    press(0);
    assertEquals("0,0 1,0 0,2 2,0 ", rows());
    // Pressing again packs the three icons into row 4, columns 1 to 3, with the widget still at
    // 0,2.
    press(0);
    assertEquals("1,4 2,4 0,2 3,4 ", rows());
    press(1);
    var dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(2131821557), shadowOf(dialog).getMessage());
    // -1 is the positive button. Its click handling replaces the dialog's own, so the launcher's
    // listener must close the dialog.
    dialog.getButton(-1).performClick();
    assertFalse(dialog.isShowing());
    // Fills every cell of the first page so there is no room to tidy into.
    for (boolean[] column : ((CellLayout) launcher.mWorkspace.getChildAt(0)).mOccupied) {
      Arrays.fill(column, true);
    }
    press(0);
    press(0);
    // Shown-toast count covers the whole test, so 2 also proves the earlier tidies showed none.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(app.getString(2131821550), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theDrawerOpensAndClosesAndAddsWidgets() {
    for (int i = 0; i < 3; i++) {
      // Down, move and up events 10 ms apart at x 9, y 400 to 250 to 100: a 300 px upward swipe
      // that opens the drawer.
      launcher.mWorkspace.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, new int[]{0, 2, 1}[i], 9, 400 - 150 * i, 0));
    }
    idle();
    assertTrue(launcher.mAppsCustomizeContent.mApps.get(1).isShown() && !launcher.mWorkspace.isShown());
    assertFalse(launcher.mSearchDropTargetBar.isShown());
    launcher.onBackPressed();
    idle();
    assertTrue(launcher.mWorkspace.isShown() && launcher.mSearchDropTargetBar.isShown());
    launcher.showAllApps(false);
    launcher.mStateAnimation = null;
    idle();
    assertFalse(launcher.mAppsCustomizeContent.isShown());
    // Lets the shadow manager bind widgets without a permission prompt.
    shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
    press(2);
    ((CellLayout) launcher.mAppsCustomizeContent.getChildAt(0)).mShortcutsAndWidgets.getChildAt(0).performClick();
    idle();
    // Launcher$57 handles a row pick. Row 0 must start an activity for result with request code 1.
    new Launcher$57(launcher).onItemClick(null, null, 0, 0);
    assertEquals(1, started.getNextStartedActivityForResult().requestCode);
    new Launcher$57(launcher).onItemClick(null, null, 1, 0);
    // Row 1 starts another activity, and feeding back its intent with result -1 adds the widget.
    started.receiveResult(started.getNextStartedActivityForResult().intent, -1, null);
    // Two rows follow the original four, in the first free cells 0,0 and 2,0, and 2,0 holds a
    // widget host view.
    assertEquals("1,0 3,1 0,2 2,3 0,0 2,0 ", rows());
    assertTrue(cell(2, 0) instanceof AppWidgetHostView);
  }

  @Test
  public void aTapStartsTheAppOrListsTheAppsForAShortcutNamingNone() {
    cell(1, 0).performClick();
    assertEquals(shortcut.intent.getComponent(), started.getNextStartedActivity().getComponent());
    // Runs once without the set-default box ticked and once with it.
    for (boolean setDefault : new boolean[]{false, true}) {
      cell(2, 3).performClick();
      // The app chooser is the drag layer's fifth child.
      var panel = (ViewGroup) launcher.mDragLayer.getChildAt(4);
      var list = (ListView) panel.getChildAt(0);
      ((CheckBox) panel.getChildAt(1)).setChecked(setDefault);
      list.performItemClick(null, 1, 0);
      ComponentName chosen = ((AppInfo) list.getItemAtPosition(1)).componentName;
      assertEquals(chosen, started.getNextStartedActivity().getComponent());
      // The sum 2 holds when the two installed apps are listed and the chooser is gone, leaving
      // four drag-layer children.
      assertEquals(2, list.getCount() + launcher.mDragLayer.getChildCount() - 4);
      // Unticked, the shortcut keeps naming no app in the database and on the view; ticked, both
      // name the chosen app.
      chosen = setDefault ? chosen : null;
      assertEquals(chosen, ((ShortcutInfo) LauncherModel.loadWorkspace(app).get(3)).intent.getComponent());
      assertEquals(chosen, ((ShortcutInfo) cell(2, 3).getTag()).intent.getComponent());
    }
  }

  @Test
  public void theWallpaperAndSettingsButtonsFollowTheSettingsAndRestart() {
    press(3);
    // Without storage permission, the wallpaper button only requests it, with code 6.
    assertEquals(6, started.getLastRequestedPermission().requestCode);
    // On API 33 and later MultiUserUtil asks for this name, so granting it satisfies the check.
    shadowOf((Application) app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    press(3);
    // With the permission granted, the button starts the picker for result with code 10.
    assertEquals(10, started.getNextStartedActivityForResult().requestCode);
    started.clearNextStartedActivities();
    press(4);
    // Opens the settings activity from the intent that button 4 started.
    var setting = Robolectric.buildActivity(LauncherSetting.class, started.getNextStartedActivity()).setup().get();
    ((ListPreference) setting.findPreference("desktop_style_wallpaper")).setValue("1");
    // Wallpaper style 1 makes the button start a chooser titled with a launcher string instead.
    press(3);
    assertEquals(app.getString(2131822119), started.getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
    // Result 0 is a grant for code 6. After the launcher handles it, the process must have been
    // killed to restart.
    launcher.onRequestPermissionsResult(6, null, new int[]{0});
    idle();
    assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    ShadowProcess.clearKilledProcesses();
    ((ListPreference) setting.findPreference("drawer_bg_color_style")).setValue("Blur wallpaper");
    idle();
    assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
  }

  @Test
  public void notificationsBadgeThePackagesIconsAndFolder() {
    var listener = Robolectric.setupService(NotificationListener.class);
    shadowOf(listener).addActiveNotification("app.a", 1, new Notification());
    shadowOf(listener).addActiveNotification("app.a", 2, new Notification());
    var posted = listener.getActiveNotifications()[0];
    listener.onNotificationPosted(posted);
    // First pass expects 2 from two app.a notifications; one is then cancelled and reported
    // removed, so the next pass expects 1.
    for (int count = 2; count > 0; count--) {
      idle();
      // Runs Launcher$63 for app.a. The shortcut, the folder holding app.a and the drawer's first
      // icon must then all show the count.
      new Launcher$63(launcher, "app.a", 5).run();
      for (View icon : new View[]{cell(1, 0), cell(3, 1), launcher.mAppsCustomizeContent.mApps.get(0)}) {
        assertEquals(count, ((BubbleTextView) icon).getBadgeCount());
      }
      listener.cancelNotification(posted.getKey());
      listener.onNotificationRemoved(posted);
    }
  }

  @Test
  public void theGuideShowsOnTheFirstStartOnlyAndTheStatusBarClearsTheCutout() {
    // Tapping the guide, the launcher view's second child, removes it.
    launcher.mLauncherView.getChildAt(1).performClick();
    assertEquals(1, launcher.mLauncherView.getChildCount());
    // A second start shows no guide.
    launcher = start();
    assertEquals(1, launcher.mLauncherView.getChildCount());
    var root = launcher.getWindow().getDecorView().getViewRootImpl();
    var state = new InsetsState(root.getInsetsController().getState(), true);
    state.setDisplayCutout(new DisplayCutout(Insets.of(0, 60, 0, 0), null, null, null, null));
    // Reports a 60 px top display cutout to the window's insets.
    root.getInsetsController().onStateChanged(state);
    idle();
    new Launcher$7(launcher).run();
    // After Launcher$7 runs, the status-bar frame's height must equal the cutout's top, 60.
    assertEquals(60, launcher.statusBarFrameLayout.getLayoutParams().height);
  }
}
