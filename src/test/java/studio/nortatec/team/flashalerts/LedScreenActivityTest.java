/*
 * Checks the LED screen on Robolectric: it hides the action bar and runs full screen, the colour
 * slider paints the screen background, and taps on the screen slide the colour panel down and
 * back. Touches go through the ColorSeekBar view itself, so the colour follows the slider's own
 * mapping from x to position.
 */
package studio.nortatec.team.flashalerts;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LedScreenActivityTest {

    private static void touch(ColorSeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up at x; y at a quarter of the height keeps the touch in the upper
            // half, on the colour bar rather than an alpha bar.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, bar.getHeight() / 4f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static int screenColor(LedScreenActivity activity) {
        return ((ColorDrawable) activity.screenLayout.getBackground()).getColor();
    }

    @Test
    public void sliderPaintsTheScreenAndTapsSlideThePanel() {
        LedScreenActivity activity = Robolectric.buildActivity(LedScreenActivity.class).setup().get();
        // Idling runs the work posted during setup before the first checks.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        ColorSeekBar bar = activity.colorSeekBar;
        touch(bar, 0);
        // x 0 maps to the first position, white; the full width maps to the last position,
        // magenta.
        assertEquals(Color.WHITE, screenColor(activity));
        touch(bar, bar.getWidth());
        assertEquals(Color.MAGENTA, screenColor(activity));

        activity.screenLayout.performClick();
        // A second of looper time lets the slide finish; the panel ends 150 dp down, then back at
        // 0, each within half a pixel.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AppUtils.dpToPx(150, activity), activity.colorLayout.getTranslationY(), 0.5f);
        activity.screenLayout.performClick();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.colorLayout.getTranslationY(), 0.5f);
    }
}
