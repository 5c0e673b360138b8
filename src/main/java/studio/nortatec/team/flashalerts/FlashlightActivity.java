/*
 * A full-screen flashlight screen that keeps its own Flasher, separate from the app's shared one,
 * chosen by SDK level in onCreate. Each light button first stops, turns off and releases the
 * current light. It then leaves the light off, re-initialises it for a repeating pattern, or
 * re-initialises it for a steady light. Another button opens the LED screen. onCreate also asks
 * for the camera and phone-state permissions and sets up an interstitial and a banner ad, whose
 * calls are made from onPause, onResume and onDestroy.
 */
package studio.nortatec.team.flashalerts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import androidx.core.app.ActivityCompat;
import unnamed.nm;
import unnamed.pm;
import androidx.core.content.ContextCompat;
import unnamed.LollipopFlasher;
import unnamed.LegacyFlasher;
import unnamed.Flasher;
import unnamed.um;
import unnamed.AdHelper;
import unnamed.xm;

public class FlashlightActivity extends AppCompatActivity implements View.OnClickListener {

    public Flasher flashController;
    public AdView adView;
    public um interstitialAd;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fr_flashlight_off:

                flashController.stopFlashing();
                flashController.turnOff();
                flashController.release();
                // Shown only after the light has been released, so the off button ends any pattern
                // or steady light before the ad appears.
                AdHelper.showInterstitial(interstitialAd);

                break;

            case R.id.fr_flashlight_sos:

                flashController.stopFlashing();
                flashController.turnOff();
                flashController.release();

                flashController.init(this);
                // FlashAlertsApp.startFlash passes arguments in the order fixed value, on length,
                // off length. So here the light is on for 800 and off for 800, with 100 as the
                // first argument.
                flashController.startFlashing(100, 800, 800);

                break;

            // Steady light: the pattern is stopped and the light released, then init, then on.
            // The init must come before turnOn.
            case R.id.fr_flashlight_center:

                flashController.stopFlashing();
                flashController.turnOff();
                flashController.release();
                flashController.init(this);
                flashController.turnOn();

                break;

            case R.id.fr_flashlight_led_screen:

                startActivity(new Intent(this, LedScreenActivity.class));

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        xm.a(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_flashlight);
        // If either permission is missing, both are requested together under code 2019, which
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    2019
            );
        }

        // Lollipop and later get LollipopFlasher, older devices LegacyFlasher. The light is not
        // initialised here, only when the pattern or steady-light button is pressed.
        flashController = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new LollipopFlasher() : new LegacyFlasher();

        findViewById(R.id.fr_flashlight_off).setOnClickListener(this);
        findViewById(R.id.fr_flashlight_sos).setOnClickListener(this);
        findViewById(R.id.fr_flashlight_center).setOnClickListener(this);
        findViewById(R.id.fr_flashlight_led_screen).setOnClickListener(this);

        interstitialAd = new um(this);
        interstitialAd.f(getResources().getString(R.string.full_screen));
        // Each time this callback fires, the interstitial is loaded again through AdHelper, so
        // another load is requested after every such event.
        interstitialAd.d(new nm() {
            @Override
            public void A() {

                AdHelper.loadInterstitial(interstitialAd);
            }
        });

        AdHelper.loadInterstitial(interstitialAd);

        adView = findViewById(R.id.adView);
        pm adRequest = new pm.a()
                        .d();
        adView.b(adRequest);

        adView.setAdListener(new nm() {

            @Override
            public void A() {

            }

            @Override
            public void C(int i) {

                // C hides the banner and L makes it visible again. The other callbacks do nothing.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void J() {

            }

            @Override
            public void L() {

                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void O() {

            }
        });
    }

    @Override
    public void onDestroy() {

        // The banner call comes before super.onDestroy. The flash shutdown is wrapped so that an
        // exception from the flasher is logged instead of breaking teardown.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();

        try {

            if (flashController != null) {
                flashController.stopFlashing();
                flashController.turnOff();
                flashController.release();
            }
        } catch (Exception e) {

            Log.e(FlashlightActivity.class.getSimpleName(), "Error : " + e.getMessage());
        }
    }

    @Override
    public void onPause() {

        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case 2019:

                // If either permission is denied, a toast is shown and the screen closes.
                // grantResults[0] is the camera result and grantResults[1] the phone-state result,
                // in the order they were requested.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED
                        || grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(FlashlightActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    finish();
                }

                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        if (adView != null) {
            adView.d();
        }
    }
}
