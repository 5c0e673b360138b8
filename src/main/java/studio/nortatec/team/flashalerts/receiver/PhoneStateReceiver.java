/*
 * Starts a flash pattern while a call rings and stops it when the call is answered, placed or
 * ended; the stored "IS_CALL_ACTIVE" flag (true when unset) gates both steps. onReceive reads the
 * telephony state extra and sends RINGING to handleRinging, and OFFHOOK and IDLE to handleOffHook.
 * There is no timed stop, so the flash runs until a later state broadcast arrives.
 */
package studio.nortatec.team.flashalerts.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import studio.nortatec.team.flashalerts.FlashAlertsApp;

import unnamed.PreferenceWriter;

public class PhoneStateReceiver extends WakefulBroadcastReceiver {

    public final void handleRinging(Context context) {
        boolean isCallActive = PreferenceWriter.getBoolean(context.getApplicationContext(), "IS_CALL_ACTIVE", true);
        if (isCallActive) {
            int onLength = PreferenceWriter.getInt(context.getApplicationContext(), "ON_LENGTH_CALL", 1);
            int offLength = PreferenceWriter.getInt(context.getApplicationContext(), "OFF_LENGTH_CALL", 1);

            // 1 -> 100, 2 -> 150, 3 -> 200, 4 -> 250 ...
            onLength = 50 + onLength * 50;
            // Same scale as the notification path: a stored 1 gives 100 ms and 4 gives 250 ms.
            offLength = 50 + offLength * 50;

            FlashAlertsApp.getFlashController();
            FlashAlertsApp.startFlashIfAllowed(onLength, offLength);
        }
    }

    public final void handleOffHook(Context context) {
        boolean isCallActive = PreferenceWriter.getBoolean(context.getApplicationContext(), "IS_CALL_ACTIVE", true);
        if (isCallActive) {
            FlashAlertsApp.stopFlash(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is caught and printed, including the NullPointerException that
        // state.equals throws when the state extra is missing, so such a broadcast is ignored.
        try {

            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                // Incoming call
                handleRinging(context);
            }
            // The states exclude one another, so at most one of these three checks matches.
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // Call answered or dialing
                handleOffHook(context);
            }
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                // Call ended
                handleOffHook(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
