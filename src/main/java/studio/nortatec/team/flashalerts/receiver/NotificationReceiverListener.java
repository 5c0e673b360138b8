/*
 * Starts a flash through FlashAlertsApp when a broadcast's "NOTIFICATION_PACKAGE_NAME" extra is in
 * the stored "LIST_ALERTS" list, then stops it after a computed delay. "IS_SELECT_APPS" (true when
 * unset) gates the flash. Stored ints give the on and off lengths and the flash count. Stop tasks
 * go to one shared single-thread executor, so stops from overlapping broadcasts run one at a time
 * in order of due time.
 */
package studio.nortatec.team.flashalerts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import studio.nortatec.team.flashalerts.FlashAlertsApp;

import unnamed.PreferenceWriter;

public class NotificationReceiverListener extends BroadcastReceiver {

    /**
     * Static, so it outlives each receiver instance; its single thread runs all delayed stop
     * calls, never two at once.
     */
    public static final ScheduledExecutorService executor
            = Executors.newSingleThreadScheduledExecutor();

    @Override
    public void onReceive(final Context context, Intent intent) {

        String selectedApps = PreferenceWriter.getString(context.getApplicationContext(), "LIST_ALERTS", null);

        if (intent != null) {
            String packageName = intent.getStringExtra("NOTIFICATION_PACKAGE_NAME");
            // A lookup in the ";"-separated list of chosen packages.
            if (selectedApps != null && Arrays.asList(selectedApps.split(";")).contains(packageName)) {

                boolean isSelectApps = PreferenceWriter.getBoolean(context.getApplicationContext(), "IS_SELECT_APPS", true);
                int onLength = PreferenceWriter.getInt(context.getApplicationContext(), "ON_LENGTH_SMS", 1);
                int offLength = PreferenceWriter.getInt(context.getApplicationContext(), "OFF_LENGTH_SMS", 1);

                // 1 -> 100, 2 -> 150, 3 -> 200, 4 -> 250 ...
                onLength = 50 + onLength * 50;
                // Both lengths use the same scale, so a stored 3 gives 200 ms.
                offLength = 50 + offLength * 50;

                // 1 -> 2 times flash, 2 -> 3 times flash, 3 -> 4 times flash
                int flashNumber = PreferenceWriter.getInt(context.getApplicationContext(), "FLASH_TIME", 2) + 1;

                // Only this flag is rechecked here; a package in the list but with the flag false
                // gets no flash.
                if (isSelectApps) {

                    FlashAlertsApp.getFlashController();
                    FlashAlertsApp.startFlashIfAllowed(onLength, offLength);

                    Runnable task = new Runnable() {
                        public void run() {
                            FlashAlertsApp.stopFlash(context);
                        }
                    };

                    // With the defaults, 100 ms on and 100 ms off with flashNumber 3 give (100 +
                    // 100) * 3 = 600 ms before stopFlash runs on the executor's thread.
                    final int delay = (onLength + offLength) * flashNumber;
                    executor.schedule(task, delay, TimeUnit.MILLISECONDS);
                }

            }
        }
    }
}
