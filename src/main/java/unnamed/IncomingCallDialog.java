/*
 * Reuses FlashSettingsDialog with the call length keys, changing only its title and hiding the
 * flash count row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import studio.nortatec.team.flashalerts.R;

/**
 * Edits the flash on and off lengths for incoming calls, which flash until the call is answered
 * or ends, so there is no flash count.
 */
public class IncomingCallDialog extends FlashSettingsDialog {

    public IncomingCallDialog(Context context) {
        super(context, "ON_LENGTH_CALL", "OFF_LENGTH_CALL");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.incoming_call);
        // GONE also frees the row's space in the layout.
        findViewById(R.id.ll_flash_times).setVisibility(View.GONE);
    }
}
