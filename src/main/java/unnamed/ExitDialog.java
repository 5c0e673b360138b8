/*
 * A two-button dialog whose only effect beyond closing is finishing the activity it was built
 * with.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import studio.nortatec.team.flashalerts.R;

/**
 * Asks whether to leave the app; yes finishes the activity.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);

        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first in both cases, so it is not left showing on an activity
        // that is finishing.
        dismiss();
        if (v.getId() == R.id.tv_yes) {
            activity.finish();
        }
    }
}
