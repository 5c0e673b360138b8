package studio.nortatec.team.flashalerts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import studio.nortatec.team.flashalerts.service.ScheduledService;

/**
 * Starts ScheduledService for every broadcast received; the intent's action is not checked. From
 * API 26 it is started as a foreground service, which a receiver in the background may start.
 */
public class BootCompletedIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startServiceIntent = new Intent(context, ScheduledService.class);
        ContextCompat.startForegroundService(context, startServiceIntent);
    }
}
