/*
 * Drives the alert paths through their system entry points: phone-state broadcasts, notifications
 * posted to NotificationListenerServiceCustom, the boot broadcast and the start of
 * ScheduledService. The light is watched through a FlashCamera made in setUp. The blink threads
 * run in real time, so the tests wait with FlashCamera.sleep as well as idling the main looper.
 */
package studio.nortatec.team.flashalerts;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import studio.nortatec.team.flashalerts.receiver.BootCompletedIntentReceiver;
import studio.nortatec.team.flashalerts.service.NotificationListenerServiceCustom;
import studio.nortatec.team.flashalerts.service.ScheduledService;
import unnamed.AppUtils;
import unnamed.PreferenceWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAlertsTest {

    private FlashCamera camera;
    private Application app;

    @Before
    public void setUp() {
        camera = new FlashCamera();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // A flash still blinking would keep its thread running into the next test; the null check
        // skips tests that never created the controller.
        if (FlashAlertsApp.flashController != null) {
            FlashAlertsApp.stopFlash();
        }
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        // Broadcasts are delivered on the main looper, so idling runs the phone-state receiver
        // before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean ringingLights() throws InterruptedException {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Only a wall-clock wait lets the separate blink thread switch the light.
        FlashCamera.sleep(400);
        boolean lit = camera.changes.contains(true);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The call returns to idle and the record is cleared, so the next gate starts dark and
        // with nothing recorded.
        camera.changes.clear();
        return lit;
    }

    private static String inMinutes(int minutes) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, minutes);
        // Calendar wraps past midnight, so a window computed near midnight may cross it, which
        // isWithinTime handles.
        return AppUtils.formatTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    @Test
    public void ringingBlinksUntilAnsweredOrHungUp() throws Exception {
        // Both ways out of ringing are checked: off-hook when the call is answered, and idle when
        // it ends.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        FlashCamera.sleep(400);
        assertTrue(camera.blinked());
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        camera.assertStopped();

        camera.changes.clear();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        FlashCamera.sleep(400);
        assertTrue(camera.blinked());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        camera.assertStopped();
    }

    @Test
    public void eachGateKeepsTheLightDark() throws Exception {
        // Each gate is switched off alone and turned back on before the next one, so every dark
        // result comes from that gate only.
        PreferenceWriter.putBoolean(app, "IS_CALL_ACTIVE", false);
        assertFalse("call flash off", ringingLights());
        PreferenceWriter.putBoolean(app, "IS_CALL_ACTIVE", true);

        PreferenceWriter.putBoolean(app, "IS_FLASH_ALERT", false);
        assertFalse("alerts off", ringingLights());
        PreferenceWriter.putBoolean(app, "IS_FLASH_ALERT", true);

        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // With the ringer set to vibrate just above, isFlashAllowed reads this switch.
        PreferenceWriter.putBoolean(app, "IS_VIBRATE", false);
        assertFalse("profile switch off", ringingLights());
        PreferenceWriter.putBoolean(app, "IS_VIBRATE", true);

        PreferenceWriter.putBoolean(app, "IS_TIMER", true);
        // A window from one to two hours ahead excludes now; the next window, from an hour ago to
        // an hour ahead, includes it.
        PreferenceWriter.putString(app, "START_TIME", inMinutes(60));
        PreferenceWriter.putString(app, "STOP_TIME", inMinutes(120));
        assertFalse("outside the timer window", ringingLights());
        PreferenceWriter.putString(app, "START_TIME", inMinutes(-60));
        PreferenceWriter.putString(app, "STOP_TIME", inMinutes(60));
        assertTrue("inside the timer window", ringingLights());

        // The battery dialog shows this threshold as 11%; a battery at 11 is expected to stay
        // dark, while 12 lights.
        PreferenceWriter.putInt(app, "BATTERY_PERCENT", 10);
        PreferenceWriter.putInt(app, "BATTERY_CURR", 11);
        assertFalse("battery at the threshold", ringingLights());
        PreferenceWriter.putInt(app, "BATTERY_CURR", 12);
        assertTrue("battery above the threshold", ringingLights());
    }

    @SuppressWarnings("deprecation")
    private void post(String packageName) {
        NotificationListenerServiceCustom listener = Robolectric.setupService(NotificationListenerServiceCustom.class);
        // The deprecated constructor takes the package as both package and op package, with id 1,
        // no tag and an empty Notification. Calling the listener directly bypasses the system's
        // binding.
        listener.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
                0, 0, 0, new Notification(), Process.myUserHandle(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertBeforeAnythingMadeTheLightStillBlinks() throws Exception {
        // Called directly with 100 ms on and 100 ms off, before any ring or notification has run.
        FlashAlertsApp.startFlashIfAllowed(100, 100);
        FlashCamera.sleep(400);
        assertTrue(camera.blinked());
    }

    @Test
    public void notificationOfAChosenAppBlinksAndStopsByItself() throws Exception {
        PreferenceWriter.putString(app, "LIST_ALERTS", "org.chat");
        // LIST_ALERTS holds only org.chat, so this package must be ignored.
        post("org.other");
        FlashCamera.sleep(400);
        assertTrue("an app not chosen leaves it dark", camera.changes.isEmpty());

        post("org.chat");
        FlashCamera.sleep(400);
        assertTrue(camera.blinked());
        // (100 + 100) x (2 + 1) = 600 ms after the start
        FlashCamera.sleep(500);
        // The two waits total 900 ms, past those 600 ms with room for the last off phase.
        camera.assertStopped();
    }

    @Test
    public void scheduledServiceRunsInTheForegroundAndStoresTheBattery() {
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        ScheduledService service = Robolectric.buildService(ScheduledService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The same id as NotificationChannelFactory.CHANNEL_ID.
        assertEquals("my_channel_01", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The service is expected to have enabled the listener component, as the package manager
        // then reports.
        assertEquals("the listener was revived", PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(
                        new ComponentName(app, NotificationListenerServiceCustom.class)));

        // Only the level extra is set; the service's receiver is expected to copy it into
        // BATTERY_CURR.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, PreferenceWriter.getInt(app, "BATTERY_CURR", 0));
    }

    @Test
    public void bootStartsScheduledService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScheduledService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // From Android 8 an app in the background may not start a plain service.
        Context background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service);
            }
        };
        // Only the wrapper's own startService throws and other calls reach the app, so the
        // receiver is expected to get ScheduledService started despite the failing plain call.
        new BootCompletedIntentReceiver().onReceive(background, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ScheduledService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
