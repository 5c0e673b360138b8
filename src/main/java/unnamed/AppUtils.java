/*
 * Stateless helpers for enabling views, the alert time window, the ringer-mode switch and dp
 * conversion. formatTime and toMinuteOfDay are the two halves of one format: formatTime writes the
 * stored times and toMinuteOfDay reads them back for isWithinTime.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Locale;

public class AppUtils {

    /** Enables or disables the view and everything inside it. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /** "HH:mm", as START_TIME and STOP_TIME are stored. */
    public static String formatTime(int hourOfDay, int minute) {
        // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads them, so 7
        // and 5 give "07:05".
        return String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
    }

    /** Whether now is inside the "HH:mm" window from start to stop. */
    public static boolean isWithinTime(String start, String stop) {
        Calendar now = Calendar.getInstance();
        return isWithinTime(start, stop, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    /**
     * Whether the minute of the day is inside the window; a window whose stop is before its start
     * passes midnight.
     */
    public static boolean isWithinTime(String start, String stop, int minuteOfDay) {
        int startMinute = toMinuteOfDay(start);
        int stopMinute = toMinuteOfDay(stop);
        if (startMinute <= stopMinute) {
            // Start is inclusive and stop is exclusive; equal start and stop also land here and
            // match no minute.
            return minuteOfDay >= startMinute && minuteOfDay < stopMinute;
        }
        // Example: "22:00" to "06:30" gives 1320 and 390, so 23:15 (1395) and 00:00 match, while
        // 06:30 (390) and 12:00 do not.
        return minuteOfDay >= startMinute || minuteOfDay < stopMinute;
    }

    public static int toMinuteOfDay(String time) {
        String[] parts = time.split(":");
        // Input without a colon throws ArrayIndexOutOfBoundsException and non-digits throw
        // NumberFormatException; "07:05" gives 425.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Whether the audio profile's switch allows flashing in the current ringer mode. */
    public static boolean isFlashAllowed(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_VIBRATE:
                return PreferenceWriter.getBoolean(context, "IS_VIBRATE", true);
            case AudioManager.RINGER_MODE_SILENT:
                return PreferenceWriter.getBoolean(context, "IS_SILENT", true);
            default:
                // Normal and any other mode fall here. Every switch defaults to true, so flashing
                // is allowed until the user turns one off.
                return PreferenceWriter.getBoolean(context, "IS_RING", true);
        }
    }

    public static int dpToPx(int dp, Context context) {
        // The result is rounded, so 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
