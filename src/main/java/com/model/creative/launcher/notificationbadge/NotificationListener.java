/*
 * On every posted or removed notification, counts the active notifications that share the changed
 * one's package. It then hands that count to the running launcher, keyed by the package name and
 * the user id joined with ";".
 */
package com.model.creative.launcher.notificationbadge;

import android.service.notification.*;

import com.model.creative.launcher.*;

public class NotificationListener extends NotificationListenerService {
  public void onNotificationPosted(StatusBarNotification notification) {
    update(notification);
  }

  public void onNotificationRemoved(StatusBarNotification notification) {
    update(notification);
  }

  void update(StatusBarNotification changed) {
    int count = 0;
    // When a notification has been removed, it is normally gone from this list, so the count
    // falls. For example, two active notifications from app.a become 1.
    for (StatusBarNotification active : getActiveNotifications()) {
      count += active.getPackageName().equals(changed.getPackageName()) ? 1 : 0;
    }
    Launcher launcher = ((LauncherApplication) getApplication()).mLauncher;
    // No launcher registered on the application means the count is dropped until the next change.
    if (launcher != null) {
      launcher.updateBadge(changed.getPackageName() + ";" + changed.getUser().getIdentifier(), count);
    }
  }
}
