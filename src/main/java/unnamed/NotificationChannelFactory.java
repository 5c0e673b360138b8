/*
 * getInstance makes a new instance on every call. The instance keeps only the application context,
 * so it holds no activity or service alive, and it builds every notification against CHANNEL_ID.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import studio.nortatec.team.flashalerts.MainActivity;
import studio.nortatec.team.flashalerts.R;

/**
 * Builds the notification that ScheduledService shows in the foreground, on its channel, from API
 * 26.
 */
@TargetApi(Build.VERSION_CODES.O)
public class NotificationChannelFactory {

    /**
     * The tests expect this exact id on the foreground notification.
     */
    public static final String CHANNEL_ID = "my_channel_01";

    public Context context;

    public NotificationChannelFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotificationChannelFactory getInstance(Context context) {
        return new NotificationChannelFactory(context);
    }

    /** A tap on the notification opens the main screen. */
    public Notification createNotification(String title, String text) {
        Intent intent = new Intent(context, MainActivity.class);
        // A tap on a notification starts the activity from outside any task, which needs NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 12, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .build();
    }
}
