/*
 * Listens for notifications posted and removed on the device and relays them as broadcasts that
 * only this app receives. A posted notification always triggers a broadcast that carries its
 * source package name. On removal, the source is sorted into Facebook (two packages), WhatsApp,
 * Instagram or other. For the three named groups, the service sends the group's code once, but
 * only if another active notification from the same group is still showing.
 */
package studio.nortatec.team.flashalerts.service;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotificationListenerServiceCustom extends NotificationListenerService {
    private static final int WHATSAPP = 2;
    private static final int INSTAGRAM = 3;
    private static final int OTHER_NOTIFICATIONS = 4;
    private static final int FACEBOOK = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    /**
     * Maps the package to a code, for example "com.facebook.orca" gives 1 and "com.whatsapp" gives
     * 2. Any package not listed gives 4.
     */
    public final int classifyPackage(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (packageName.equals("com.facebook.katana") || packageName.equals("com.facebook.orca")) {
            return FACEBOOK;
        } else if (packageName.equals("com.whatsapp")) {
            return WHATSAPP;
        } else if (packageName.equals("com.instagram.android")) {
            return INSTAGRAM;
        } else {
            return OTHER_NOTIFICATIONS;
        }
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        classifyPackage(sbn);
        String packageName = sbn.getPackageName();
        Intent intent = new Intent("com.action.NEW_NOTIFICATION_POSTED");
        // Limiting the intent to this app's package keeps other apps' receivers from getting it.
        intent.setPackage(getPackageName());
        intent.putExtra("NOTIFICATION_PACKAGE_NAME", packageName);
        sendBroadcast(intent);

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        int notificationCode = classifyPackage(sbn);

        // Removals from unlisted apps send nothing.
        if (notificationCode != OTHER_NOTIFICATIONS) {

            StatusBarNotification[] activeNotifications = this.getActiveNotifications();

            // A null or empty list sends nothing.
            if(activeNotifications != null && activeNotifications.length > 0) {
                for (int i = 0; i < activeNotifications.length; i++) {
                    // The match is by group, not by package, so a remaining Messenger notification
                    // counts for a removed Facebook one.
                    if (notificationCode == classifyPackage(activeNotifications[i])) {
                        Intent intent = new Intent("com.github.sampleauthor.notificationlistenerexample");
                        intent.setPackage(getPackageName());
                        intent.putExtra("Notification Code", notificationCode);
                        sendBroadcast(intent);
                        // Stops at the first match, so each removal sends at most one broadcast.
                        break;
                    }
                }
            }
        }
    }
}
