/*
 * Checks the window arithmetic of isWithinTime with fixed minutes of the day, then the ringer-mode
 * gate against Robolectric's AudioManager, which keeps the mode the test sets.
 */
package studio.nortatec.team.flashalerts;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.PreferenceWriter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Minutes since midnight, as isWithinTime compares them: at(6, 30) is 390.
     */
    private static int at(int hour, int minute) {
        return hour * 60 + minute;
    }

    @Test
    public void timeWindowWithinADay() {
        // The cases sit on both edges: start 360 counts and 1259 is the last minute in, while stop
        // 1260 and 359 are out.
        assertTrue(AppUtils.isWithinTime("06:00", "21:00", at(6, 0)));
        assertTrue(AppUtils.isWithinTime("06:00", "21:00", at(20, 59)));
        assertFalse(AppUtils.isWithinTime("06:00", "21:00", at(21, 0)));
        assertFalse(AppUtils.isWithinTime("06:00", "21:00", at(5, 59)));
    }

    @Test
    public void timeWindowAcrossMidnight() {
        // Stop 390 is below start 1320, so the window wraps: late evening, midnight and 06:29 are
        // in, and 06:30 and noon are out.
        assertTrue(AppUtils.isWithinTime("22:00", "06:30", at(23, 15)));
        assertTrue(AppUtils.isWithinTime("22:00", "06:30", at(0, 0)));
        assertTrue(AppUtils.isWithinTime("22:00", "06:30", at(6, 29)));
        assertFalse(AppUtils.isWithinTime("22:00", "06:30", at(6, 30)));
        assertFalse(AppUtils.isWithinTime("22:00", "06:30", at(12, 0)));
    }

    @Test
    public void flashIsAllowedByTheSwitchOfTheRingerMode() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        PreferenceWriter.putBoolean(context, "IS_RING", true);
        PreferenceWriter.putBoolean(context, "IS_VIBRATE", false);
        // Only the vibrate switch is off, so each mode in turn shows which key it reads.
        PreferenceWriter.putBoolean(context, "IS_SILENT", true);

        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertTrue(AppUtils.isFlashAllowed(context));
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertFalse(AppUtils.isFlashAllowed(context));
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertTrue(AppUtils.isFlashAllowed(context));

        // The mode stays silent, so turning IS_SILENT off alone must block the flash.
        PreferenceWriter.putBoolean(context, "IS_SILENT", false);
        assertFalse(AppUtils.isFlashAllowed(context));
    }
}
