/*
 * Runnable that calls BaseAdWebViewClient.scheduleViewCheck again for the same client, view and
 * tracker, with remainingChecks reduced by one. For example, a task built with 3 passes 2; the
 * count is the only value that changes between rounds.
 */
package unnamed;

import android.view.View;

public final class DelayedViewTask implements Runnable {

    public final AdViewTracker tracker;
    public final int remainingChecks;
    public final BaseAdWebViewClient client;
    public final View view;

    public DelayedViewTask(BaseAdWebViewClient client, View view, AdViewTracker tracker, int remainingChecks) {
        this.client = client;
        this.view = view;
        this.tracker = tracker;
        this.remainingChecks = remainingChecks;
    }

    @Override
    public final void run() {
        BaseAdWebViewClient.scheduleViewCheck(this.client, this.view, this.tracker, this.remainingChecks - 1);
    }
}
