/*
 * Runs a long-lived foreground service that saves the battery level to preferences and keeps the
 * notification listener alive. onCreate registers the battery receiver and then checks the
 * listener. onStartCommand puts the service in the foreground with notification id 12, building
 * the notification by hand before Android O and through a channel from O onwards, and asks to be
 * recreated after a kill. onDestroy and onTaskRemoved both start the service again, so it comes
 * back after it stops or after its task is swiped away.
 */
package studio.nortatec.team.flashalerts.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import studio.nortatec.team.flashalerts.MainActivity;
import studio.nortatec.team.flashalerts.R;

import unnamed.NotificationChannelFactory;
import unnamed.PreferenceWriter;

public class ScheduledService extends Service {

    public IBinder binder;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it records levels only while the
     * service exists.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the raw level extra under "BATTERY_CURR", or 0 if the intent has no level.
            PreferenceWriter.putInt(context, "BATTERY_CURR", intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0));
        }

    };

    public ScheduledService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        Toast.makeText(getApplicationContext(), " onBind", Toast.LENGTH_SHORT).show();
        return binder;
    }

    /**
     * Used only below Android O. Tapping the notification opens MainActivity, and
     * FLAG_UPDATE_CURRENT makes a repeat call with request code 12 update the existing
     * PendingIntent rather than add a new one.
     */
    public final Notification buildNotification()
    {
        Notification.Builder builder = new Notification.Builder (this.getApplicationContext());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        builder.setContentTitle (getResources().getString(R.string.app_name));
        builder.setContentText (getResources().getString(R.string.app_name));

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 12, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = builder.build();
        notification.contentIntent = pendingIntent;
        return notification;
    }

    /**
     * Counts the listener as running only if it appears among the running services inside this
     * app's own process. Otherwise it forces a rebind.
     */
    public final void ensureCollectorRunning() {
        ComponentName collectorComponent = new ComponentName(this, NotificationListenerServiceCustom.class);
        Log.v("ScheduledService", "ensureCollectorRunning collectorComponent: " + collectorComponent);
        boolean collectorRunning = false;
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        // If the service list can't be read, it returns without trying to revive the listener.
        if (runningServices == null) {
            Log.w("ScheduledService", "ensureCollectorRunning() runningServices is NULL");
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponent)) {
                // A listener entry with a different pid is not counted, so this case also leads to
                // the toggle.
                if (service.pid == android.os.Process.myPid()) {
                    collectorRunning = true;
                }
            }
        }
        if (collectorRunning) {
            Log.d("ScheduledService", "ensureCollectorRunning: collector is running");
            return;
        }

        Log.d("ScheduledService", "ensureCollectorRunning: collector not running, reviving...");
        toggleNotificationListenerService();
    }

    // Disabling and re-enabling the listener component makes the system rebind it.
    public final void toggleNotificationListenerService() {

        Log.d("ScheduledService", "toggleNotificationListenerService() called");

        ComponentName thisComponent = new ComponentName(this, NotificationListenerServiceCustom.class);
        PackageManager pm = getPackageManager();
        // DONT_KILL_APP on both calls keeps the app's process, and this service, alive during the
        // toggle.
        pm.setComponentEnabledSetting(thisComponent,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(thisComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, ifilter);
        ensureCollectorRunning();

    }

    @Override
    public void onDestroy() {
        // Unregisters first, because the receiver must not outlive this instance even though a new
        // one is started right after.
        unregisterReceiver(batteryReceiver);

        // Starts a fresh instance; the next onCreate registers the receiver and checks the
        // listener again.
        Intent restartIntent = new Intent(getApplicationContext(),ScheduledService.class);
        startService(restartIntent);

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Notification notification;
        // Android O and later require a notification channel, so that branch creates one before
        // building the notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification = buildNotification();
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = NotificationChannelFactory.CHANNEL_ID;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Simplified Coding Notification", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists does nothing, so repeated start commands
            // are harmless.
            notificationManager.createNotificationChannel(notificationChannel);
            notification = NotificationChannelFactory.getInstance(this).createNotification(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
        }
        // Notification id 12 must stay nonzero, because startForeground rejects 0.
        startForeground(12, notification);
        // START_STICKY lets the system recreate the service after killing it, and it may pass a
        // null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartIntent = new Intent(getApplicationContext(),ScheduledService.class);
        startService(restartIntent);

        super.onTaskRemoved(rootIntent);
    }
}
