/*
 * Replays an activity-started event: it holds one Activity and passes it to onActivityStarted of
 * whichever lifecycle callbacks object it is handed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatcher implements CallbackAction {
    public final Activity activity;

    public ActivityStartedDispatcher(ActivityLifecycleTracker tracker, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchStarted(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(activity);
    }
}
