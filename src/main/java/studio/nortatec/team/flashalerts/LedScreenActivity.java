/*
 * Turns the whole screen into a coloured light: the ColorSeekBar's change listener paints the
 * screen layout with the picked colour. Tapping the screen slides the colour panel out of view or
 * back. toggleCount holds the panel state by its parity, and the window is kept on, full-screen
 * and without an action bar.
 */
package studio.nortatec.team.flashalerts;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import unnamed.xm;
import unnamed.AppUtils;

public class LedScreenActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout screenLayout;
    public FrameLayout colorLayout;
    public ColorSeekBar colorSeekBar;

    public int toggleCount = 0;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fr_flashlight_screen:

                // Every other tap slides the color panel out of view and back
                if (toggleCount % 2 == 0) {
                    // With toggleCount at 0, the first tap moves the panel down by 150 dp
                    // converted to pixels and the count becomes 1. The next tap returns the panel
                    // to 0.
                    colorLayout.animate().translationY(AppUtils.dpToPx(150, this));
                } else {
                    colorLayout.animate().translationY(0);
                }
                toggleCount++;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        toggleCount = 0;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();

        xm.a(this);

        setContentView(R.layout.activity_led_screen);

        screenLayout = findViewById(R.id.fr_flashlight_screen);
        screenLayout.setOnClickListener(this);
        colorLayout = findViewById(R.id.fr_color_change);

        colorSeekBar = findViewById(R.id.colorSlider);
        // The bar starts at blue, with 100 positions and a visible alpha bar. The init listener
        // below only logs.
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setColor(Color.BLUE);
        colorSeekBar.setShowAlphaBar(true);
        colorSeekBar.setThumbHeight(30);
        colorSeekBar.setDisabledColor(Color.BLACK);

        colorSeekBar.setOnInitDoneListener(new ColorSeekBar.b() {
            @Override
            public void a() {

                Log.i(LedScreenActivity.class.getSimpleName(), "done!");
            }
        });

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.a() {
            @Override
            public void a(int colorBarPosition, int alphaBarPosition, int color) {
                // The screen colour changes only here, so the layout keeps its initial background
                // until the first change event.
                screenLayout.setBackgroundColor(color);

                Log.i(LedScreenActivity.class.getSimpleName(),
                        "===colorPosition:" + colorBarPosition + "-alphaPosition:" + alphaBarPosition +
                                "-ColorIndexPosition:" + colorSeekBar.e(color) +
                                "-color:" + color + "===");
            }
        });
    }
}
