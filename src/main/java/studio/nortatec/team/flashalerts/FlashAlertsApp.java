/*
 * Holds the app-wide flash state as statics. onCreate stores the application context, getInstance
 * casts it back, and getFlashController lazily builds one shared Flasher, picked by SDK level.
 * startFlashIfAllowed checks the stored preferences and battery values and only then calls
 * startFlash. startFlash runs stopFlash first, so the shared light is stopped, turned off and
 * released before it is initialised and started again. Every static entry point that uses
 * getInstance depends on onCreate having run.
 */
package studio.nortatec.team.flashalerts;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import studio.nortatec.team.flashalerts.receiver.NotificationReceiverListener;

import unnamed.LollipopFlasher;
import unnamed.LegacyFlasher;
import unnamed.Flasher;
import unnamed.PreferenceWriter;
import unnamed.AppUtils;

public class FlashAlertsApp extends Application {

    public static Flasher flashController;
    public static FlashAlertsApp instance;
    public static Context appContext;

    /**
     * onLength and offLength become the second and third startFlashing arguments, after a fixed
     * 100. A failure in any step is logged rather than thrown.
     */
    public static void startFlash(int onLength, int offLength) {

        try {
            stopFlash();
            getFlashController().init(getInstance());
            flashController.startFlashing(100, onLength, offLength);
        } catch (Exception e) {
            Log.e(NotificationReceiverListener.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }

    /**
     * Ends the pattern before the light is turned off and released. Any exception ends this
     * sequence and is logged, so later steps are skipped when an earlier one throws.
     */
    public static void stopFlash() {
        try {
            getFlashController().stopFlashing();
            flashController.turnOff();
            flashController.release();

        } catch (Exception e) {
            Log.e(FlashAlertsApp.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }

    public static void stopFlash(Context context) {

        stopFlash();
    }

    public static void startFlashIfAllowed(int onLength, int offLength) {

        boolean isFlashAlert = PreferenceWriter.getBoolean(getInstance(),
                "IS_FLASH_ALERT", true);
        boolean isTimerEnabled = PreferenceWriter.getBoolean(getInstance(),
                "IS_TIMER", false);

        String startTime = PreferenceWriter.getString(getInstance(),
                "START_TIME", "06:00");
        String stopTime = PreferenceWriter.getString(getInstance(),
                "STOP_TIME", "21:00");

        // The stored start and stop times only matter when IS_TIMER is true. With the timer off,
        // flashing needs just the alert switch, the flash check and a battery that is not low.
        if (isFlashAlert && (!isTimerEnabled || (isTimerEnabled && (AppUtils.isWithinTime(startTime, stopTime))))
                && AppUtils.isFlashAllowed(getInstance()) && !isBatteryLow(getInstance())) {
            startFlash(onLength, offLength);
        }
    }

    public static Flasher getFlashController() {

        if (flashController == null) {
            flashController = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    new LollipopFlasher() :
                    new LegacyFlasher();
        }
        return flashController;
    }

    public static FlashAlertsApp getInstance() {
        if (instance == null) {
            // Stays null until onCreate has set appContext, and is retried on the next call.
            instance = (FlashAlertsApp) appContext;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
    }

    public static boolean isBatteryLow(Context context) {

        // Battery current percent
        int currentLevel = PreferenceWriter.getInt(context.getApplicationContext(),
                "BATTERY_CURR", 100);
        int batteryLevel = PreferenceWriter.getInt(context.getApplicationContext(),
                "BATTERY_PERCENT", 10);
        // Low means the stored current level is at most one above the stored threshold. With the
        // threshold at 10, a level of 11 counts as low and 12 does not.
        return batteryLevel + 1 >= currentLevel;
    }
}
