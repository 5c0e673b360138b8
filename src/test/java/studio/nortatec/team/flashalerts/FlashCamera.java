/*
 * Sets up a Robolectric camera "0" with a flash unit and records each torch change the camera
 * manager reports through the callback this class registers. The constructor also nulls the app's
 * static light and instance, so each test starts from a fresh app; tests build it before starting
 * the code under test. blinked and assertStopped read the recorded list, while isOn reads the
 * shadow's current torch state.
 */
package studio.nortatec.team.flashalerts;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A camera with a flash unit on Robolectric, and each change of its torch as it happens.
 */
public class FlashCamera extends CameraManager.TorchCallback {

    /**
     * Every reported torch state in arrival order, true for on; copy-on-write, so a test can read
     * it while another thread appends.
     */
    public final List<Boolean> changes = new CopyOnWriteArrayList<>();
    public final CameraManager manager;

    public FlashCamera() {
        manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // The camera is added with FLASH_INFO_AVAILABLE set to true, and isOn reads the torch of
        // this same id "0".
        shadowOf(manager).addCamera("0", characteristics);
        // A null handler; every torch change, including those the app under test makes, is
        // appended to changes.
        manager.registerTorchCallback(this, null);
        // The app keeps its light and its instance in static fields, which outlive a test here.
        FlashAlertsApp.flashController = null;
        FlashAlertsApp.instance = null;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        changes.add(enabled);
    }

    public boolean isOn() {
        // Reads the state the shadow holds now, not the recorded list.
        return shadowOf(manager).getTorchMode("0");
    }

    /** Whether the torch went on and then off again. */
    public boolean blinked() {
        // Example: [false, true, false] gives index 1, and the tail [true, false] holds false, so
        // true; [true] or an empty list gives false.
        int on = changes.indexOf(true);
        return on >= 0 && changes.subList(on, changes.size()).contains(false);
    }

    /** The torch is off and stays so. */
    public void assertStopped() throws InterruptedException {
        assertFalse(isOn());
        int count = changes.size();
        // Any change recorded during the 300 ms wait means something still toggles the torch after
        // the stop.
        sleep(300);
        assertEquals(count, changes.size());
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }
}
