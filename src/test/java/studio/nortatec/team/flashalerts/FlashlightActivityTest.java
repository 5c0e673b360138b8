/*
 * Drives the flashlight screen's buttons on Robolectric and watches the torch through FlashCamera:
 * steady light, SOS blinking, the off button, and the button that opens the LED screen. setUp
 * builds the camera and grants the camera and phone-state permissions before the activity is
 * created, so the screen starts with both. tearDown takes the activity through pause, stop and
 * destroy after each test.
 */
package studio.nortatec.team.flashalerts;

import android.Manifest;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    private FlashCamera camera;
    private ActivityController<FlashlightActivity> controller;
    private FlashlightActivity activity;

    @Before
    public void setUp() {
        camera = new FlashCamera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void steadyLightTurnsOnAndOffButtonTurnsItOff() {
        activity.findViewById(R.id.fr_flashlight_center).performClick();
        assertTrue(camera.isOn());

        activity.findViewById(R.id.fr_flashlight_off).performClick();
        assertFalse(camera.isOn());
    }

    @Test
    public void sosBlinksEightHundredMsUntilOff() throws Exception {
        activity.findViewById(R.id.fr_flashlight_sos).performClick();
        // With 800 ms phases, the checks at 500, 1300 and 2100 ms fall in the first on, the first
        // off and the second on phase.
        FlashCamera.sleep(500);
        assertTrue(camera.isOn());
        FlashCamera.sleep(800);
        assertFalse(camera.isOn());
        FlashCamera.sleep(800);
        assertTrue("on again", camera.isOn());

        activity.findViewById(R.id.fr_flashlight_off).performClick();
        // After the off button the torch must be off and no change may arrive during the wait.
        camera.assertStopped();
    }

    @Test
    public void steadyLightEndsSos() throws Exception {
        activity.findViewById(R.id.fr_flashlight_sos).performClick();
        FlashCamera.sleep(300);
        activity.findViewById(R.id.fr_flashlight_center).performClick();
        // Clearing after the switch drops the SOS changes so far; any change in the next second
        // means the blink loop kept running under the steady light.
        camera.changes.clear();
        FlashCamera.sleep(1000);
        assertTrue(camera.isOn());
        assertTrue("no more blinking", camera.changes.isEmpty());
    }

    @Test
    public void ledScreenButtonOpensLedScreen() {
        activity.findViewById(R.id.fr_flashlight_led_screen).performClick();
        // The started intent is recorded by the shadow, not run, so only its target class is
        // checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LedScreenActivity.class.getName(), started.getComponent().getClassName());
    }
}
