/*
 * All the work happens in the constructor. It reads BATTERY_PERCENT into the bar, then registers
 * the listener that writes every later change back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import studio.nortatec.team.flashalerts.R;

/**
 * Edits the battery threshold below which nothing flashes. The bar's change is written to
 * preferences at once; the text shows the value plus one, as the main screen does.
 */
public class BatteryDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public SeekBar batteryBar;
    public TextView batteryValueText;

    public BatteryDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_battery);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        batteryBar = findViewById(R.id.sb_battery);
        batteryValueText = findViewById(R.id.tv_value_battery);

        int percent = PreferenceWriter.getInt(context, "BATTERY_PERCENT", 10);
        // The listener is attached after this setProgress, so loading the stored value does not
        // write it again.
        batteryBar.setProgress(percent);
        // The default of 10 shows as "11%", and a bar at 0 shows "1%".
        batteryValueText.setText((percent + 1) + "%");
        batteryBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so every progress change is stored, whether it comes
                // from touch or from code.
                PreferenceWriter.putInt(BatteryDialog.this.context, "BATTERY_PERCENT", progress);
                batteryValueText.setText((progress + 1) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons only close the dialog, because every change is already stored.
        dismiss();
    }
}
