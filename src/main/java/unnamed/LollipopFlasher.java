/*
 * Finds a camera with a flash once in init, then switches its torch through CameraManager, which
 * keeps no camera open. Every failure, in init or in a light call, is logged. A missing manager or
 * camera id makes the light calls return without effect.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

/**
 * The light through camera2's torch mode on the first camera with a flash unit. Torch mode comes
 * with API 23: on API 21 and 22 there is no light.
 */
@TargetApi(Build.VERSION_CODES.M)
public class LollipopFlasher extends Flasher {

    public CameraManager cameraManager;
    public String cameraId;

    @Override
    public void init(Context context) {
        // setTorchMode exists only from API 23, so earlier devices leave cameraManager null and
        // every light call returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.e(LollipopFlasher.class.getSimpleName(), "No torch mode before API 23");
            return;
        }
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // Reset so that a repeated init reflects the current cameras rather than an earlier
            // choice.
            cameraId = null;
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // A missing characteristic gives null, which counts as no flash.
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraId = id;
                    break;
                }
            }
            if (cameraId == null) {
                Log.e(LollipopFlasher.class.getSimpleName(), "No camera with a flash unit");
            }
        } catch (Exception e) {
            Log.e(LollipopFlasher.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }

    @Override
    public void turnOn() {
        setTorchMode(true);
    }

    @Override
    public void turnOff() {
        setTorchMode(false);
    }

    /** The torch holds no camera open, so there is nothing to release. */
    @Override
    public void release() {
    }

    public void setTorchMode(boolean enabled) {
        if (cameraManager == null || cameraId == null) {
            return;
        }
        try {
            // This throws CameraAccessException while the camera is in use elsewhere; the error is
            // logged and only this phase is skipped.
            cameraManager.setTorchMode(cameraId, enabled);
        } catch (Exception e) {
            Log.e(LollipopFlasher.class.getSimpleName(), "Err: " + e.getMessage());
        }
    }
}
