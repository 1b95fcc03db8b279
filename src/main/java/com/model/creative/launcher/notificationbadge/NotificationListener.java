package com.model.creative.launcher.notificationbadge;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherApplication;

/** Counts the active notifications of a package that posts or removes one, for the launcher's badges. */
public class NotificationListener extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        update(notification);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        update(notification);
    }

    private void update(StatusBarNotification changed) {
        int count = 0;
        for (StatusBarNotification active : getActiveNotifications()) {
            if (active.getPackageName().equals(changed.getPackageName())) {
                count++;
            }
        }
        Launcher launcher = ((LauncherApplication) getApplication()).mLauncher;
        if (launcher != null) {
            launcher.updateBadge(changed.getPackageName() + ";" + changed.getUser().getIdentifier(), count);
        }
    }
}
