/*
 * Shows a dialog for tuning flash alerts: three seek bars set the on length, the off length and
 * the repeat count, and a test button runs the flasher with the stored lengths. Each bar writes
 * its value to preferences as soon as it moves, so closing the dialog needs no save step. The
 * constructor inflates the layout, finds the views and picks a Flasher before calling
 * loadSettings, which needs both. The testing flag decides whether the test button starts or stops
 * a run, and onStop tears down the flasher whenever the dialog stops.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import studio.nortatec.team.flashalerts.R;

public class FlashSettingsDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public SeekBar onLengthBar;
    public SeekBar offLengthBar;
    public TextView onValueText;
    public TextView offValueText;
    public TextView testButton;

    /**
     * True between a test start and its stop; onClick branches on it and both stop paths reset it
     * to false.
     */
    public boolean testing = false;

    public SeekBar flashTimesBar;
    public TextView flashTimesText;

    /**
     * Chosen once in the constructor and shared by the test toggle and onStop.
     */
    public Flasher flasher;

    /** The settings of the on and off lengths. */
    public String onLengthKey;
    /**
     * The one-argument constructor fills these with the SMS keys, so other callers can point the
     * same dialog at other length settings.
     */
    public String offLengthKey;

    public FlashSettingsDialog(Context context) {
        this(context, "ON_LENGTH_SMS", "OFF_LENGTH_SMS");
    }

    public FlashSettingsDialog(Context context, String onLengthKey, String offLengthKey) {
        super(context);
        this.context = context;
        this.onLengthKey = onLengthKey;
        this.offLengthKey = offLengthKey;
        // Android requires the title feature to be requested before setContentView adds the
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_incoming_noti);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_test_start).setOnClickListener(this);

        onValueText = findViewById(R.id.tv_value_on);
        offValueText = findViewById(R.id.tv_value_off);
        onLengthBar = findViewById(R.id.sb_on_length);
        offLengthBar = findViewById(R.id.sb_off_length);
        testButton = findViewById(R.id.tv_test_start);

        flashTimesBar = findViewById(R.id.sb_flash_times);
        flashTimesText = findViewById(R.id.tv_value_times);

        // Lollipop and later get LollipopFlasher; earlier versions get LegacyFlasher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) flasher = new LollipopFlasher();
        else flasher = new LegacyFlasher();

        loadSettings();
    }

    public final void loadSettings() {
        // Each seek bar step is 50 ms, starting at 50 ms.
        int onLength = PreferenceWriter.getInt(context, onLengthKey, 1);
        // The progress is set before the listener is attached, so loading does not write the value
        // straight back to preferences.
        onLengthBar.setProgress(onLength);
        // With the default step of 1 the label reads 50 + 1 * 50 = 100 ms; step 0 gives 50 ms, and
        // step 4 gives 250 ms.
        onValueText.setText(50 + onLength * 50 + " ms");
        onLengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is stored at once, including changes not made by the user.
                PreferenceWriter.putInt(context, onLengthKey, progress);
                onValueText.setText(50 + progress * 50 + " ms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        int offLength = PreferenceWriter.getInt(context, offLengthKey, 1);
        offLengthBar.setProgress(offLength);
        offValueText.setText(50 + offLength * 50 + " ms");
        offLengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PreferenceWriter.putInt(context, offLengthKey, progress);
                offValueText.setText(50 + progress * 50 + " ms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // This key is fixed and does not follow the constructor's keys, so every instance shares
        // one repeat count. The stored value is one less than the count shown: the default 2 reads
        // as 3 times, and 0 reads as 1.
        int times = PreferenceWriter.getInt(context, "FLASH_TIME", 2);
        flashTimesBar.setProgress(times);
        flashTimesText.setText((times + 1) + " " + context.getResources().getString(R.string.time));
        flashTimesBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PreferenceWriter.putInt(context, "FLASH_TIME", progress);
                flashTimesText.setText((progress + 1) + " " + context.getResources().getString(R.string.time));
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
        switch (v.getId()) {
            case R.id.tv_cancel:
            // Cancel and Save both only dismiss, because the bars have already stored their
            // values.
            case R.id.tv_save:
                dismiss();
                break;
            case R.id.tv_test_start:
                if (!testing) {
                    // The flasher is initialised on every start, and the lengths are read again
                    // from preferences rather than from the bars.
                    flasher.init(context);
                    int onLength = PreferenceWriter.getInt(context, onLengthKey, 1);
                    int offLength = PreferenceWriter.getInt(context, offLengthKey, 1);
                    // The lengths use the same 50 + step * 50 mapping as the labels, so step 3
                    // gives 200 ms.
                    flasher.startFlashing(100, 50 + onLength * 50, 50 + offLength * 50);

                    testing = true;
                    testButton.setText(context.getResources().getString(R.string.test_stop));
                    testButton.setTextColor(Color.RED);
                } else {
                    // The stop path runs stop, turn off, then release, in the same order as
                    // onStop.
                    flasher.stopFlashing();
                    flasher.turnOff();
                    flasher.release();

                    testing = false;
                    testButton.setText(context.getResources().getString(R.string.test_start));
                    testButton.setTextColor(Color.parseColor("#303F9F"));
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This teardown runs even when no test was started. Any exception it throws is caught, so
        // stopping the dialog never fails, and the button is reset to its start state.
        try {
            flasher.stopFlashing();
            flasher.turnOff();
            flasher.release();

            testing = false;
            testButton.setText(context.getResources().getString(R.string.test_start));
            testButton.setTextColor(Color.parseColor("#303F9F"));
        } catch (Exception e) {

        }
    }
}
