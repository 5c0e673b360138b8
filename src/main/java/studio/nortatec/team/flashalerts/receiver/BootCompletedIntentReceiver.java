package studio.nortatec.team.flashalerts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import studio.nortatec.team.flashalerts.service.ScheduledService;

/**
 * Starts ScheduledService for every broadcast received; the intent's action is not checked.
 */
public class BootCompletedIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startServiceIntent = new Intent(context, ScheduledService.class);
        context.startService(startServiceIntent);
    }
}
