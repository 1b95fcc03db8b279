package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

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
}
