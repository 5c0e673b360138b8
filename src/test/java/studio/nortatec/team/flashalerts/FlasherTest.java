/*
 * Checks both flasher kinds on Robolectric: the camera2 flasher's blink timing and its quiet
 * behaviour with no flash unit, and the legacy Camera flasher's flash modes and release. Timing
 * checks sleep on the real clock and are placed mid-phase, leaving margin on both sides.
 */
package studio.nortatec.team.flashalerts;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.LegacyFlasher;
import unnamed.LollipopFlasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlasherTest {

    @Test
    public void blinkPatternWaitsThenRepeatsUntilStopped() throws Exception {
        FlashCamera camera = new FlashCamera();
        LollipopFlasher flasher = new LollipopFlasher();
        flasher.init(RuntimeEnvironment.getApplication());

        // The checks below read the arguments as a 100 ms delay, 400 ms on and 400 ms off: nothing
        // at 40 ms, on at 300, off at 700, on again at 1100.
        flasher.startFlashing(100, 400, 400);
        FlashCamera.sleep(40);
        assertTrue("dark during the delay", camera.changes.isEmpty());
        FlashCamera.sleep(260);
        assertTrue(camera.isOn());
        FlashCamera.sleep(400);
        assertFalse(camera.isOn());
        FlashCamera.sleep(400);
        assertTrue("on again", camera.isOn());

        flasher.stopFlashing();
        camera.assertStopped();
        // The stop at 1100 ms comes mid second on-phase and supplies the last false; a fifth entry
        // would mean a toggle ran past stopFlashing.
        assertEquals(Arrays.asList(true, false, true, false), camera.changes);
    }

    @Test
    public void noFlashUnitStaysQuiet() throws Exception {
        // No FlashCamera is built, so no camera exists; turnOn and startFlashing must return
        // without error and leave cameraId null.
        LollipopFlasher flasher = new LollipopFlasher();
        flasher.init(RuntimeEnvironment.getApplication());
        flasher.turnOn();
        flasher.startFlashing(0, 10, 10);
        FlashCamera.sleep(50);
        flasher.stopFlashing();
        assertNull(flasher.cameraId);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void legacyLightUsesTorchModeAndReleasesTheCamera() {
        LegacyFlasher flasher = new LegacyFlasher();
        flasher.init(RuntimeEnvironment.getApplication());
        // Kept before release, which nulls the field, so the shadow can still be asked whether the
        // camera was released.
        Camera camera = flasher.camera;

        flasher.turnOn();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        flasher.turnOff();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        flasher.release();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(flasher.camera);
    }
}
