// Replacement of the host's helper that tells whether this app's notifications are enabled.
package com.yy.mobile.ui.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.yy.mobile.config.BasicConfig;

public class NotificationsUtils {
    public static boolean isNotificationEnable() {
        Context context = BasicConfig.getInstance().getAppContext();
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }
}
