/*
 * Opens the camera once in init, and both light calls go through setFlashMode on that camera.
 * Failures are logged and leave the light unchanged.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

/**
 * The light through android.hardware.Camera's torch flash mode, below API 21. The camera stays
 * open from init until release.
 */
@SuppressWarnings("deprecation")
public class LegacyFlasher extends Flasher {

    public Camera camera;

    @Override
    public void init(Context context) {
        try {
            // A repeated init keeps the camera that is already open. If opening fails, camera
            // stays null and every light call returns at once.
            if (camera == null) {
                camera = Camera.open();
            }
        } catch (Exception e) {
            Log.e(LegacyFlasher.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }

    @Override
    public void turnOn() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public void turnOff() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Synchronized with setFlashMode, so the blink thread cannot use the camera while it is being
     * released; setting it to null afterwards makes later calls do nothing.
     */
    @Override
    public synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void setFlashMode(String flashMode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(LegacyFlasher.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }
}
