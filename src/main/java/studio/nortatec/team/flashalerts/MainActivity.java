/*
 * Runs the main settings screen for flash alerts. onCreate asks for the camera and phone-state
 * permissions, seeds first-run defaults, binds the rows and switches, and sets up the ads. Each
 * switch writes its boolean preference through PreferenceWriter as soon as it changes, and each
 * row either toggles a switch or opens a dialog or time picker. onResume then calls loadSettings,
 * which refreshes every control from those same preference keys, and starts ScheduledService. The
 * action-bar switch owns IS_FLASH_ALERT and enables or disables all the setting sections, so the
 * preference store is the one state every part shares.
 */
package studio.nortatec.team.flashalerts;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;

import java.util.Calendar;

import studio.nortatec.team.flashalerts.service.ScheduledService;

import androidx.core.app.ActivityCompat;
import unnamed.nm;
import unnamed.BatteryDialog;
import unnamed.ExitDialog;
import unnamed.pm;
import unnamed.IncomingCallDialog;
import unnamed.FlashSettingsDialog;
import androidx.core.content.ContextCompat;
import unnamed.um;
import unnamed.AdHelper;
import unnamed.LinkHelper;
import unnamed.xm;
import unnamed.PreferenceWriter;
import unnamed.AppUtils;

/**
 * Activity that is its own click listener: every clickable row is routed through the single
 * onClick switch on view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{

    /*
    * Layouts and components
    * */
    public LinearLayout activeLayout, notificationLayout, profilesLayout, batteryLayout, timerLayout;
    /**
     * Row switches bound in onCreate; menuSwitch is only set once onCreateOptionsMenu has inflated
     * the action bar menu, so it stays null until then.
     */
    public SwitchCompat callSwitch, silentSwitch, vibrateSwitch, ringSwitch, timerSwitch, menuSwitch;
    /**
     * The timer start and stop rows are enabled together with timerSwitch and are also forced off
     * by timerLayoutListener.
     */
    public RelativeLayout autoStartItem, timerStartItem, timerStopItem, timerItem;

    /**
     * Labels refreshed by loadSettings and, for the times and battery value, by the picker and
     * dialog callbacks.
     */
    public TextView stopTimeText, startTimeText, batteryPercentText;
    /**
     * Holds the most recently registered layout listener so that loadSettings can remove it before
     * adding a new one, which keeps one listener per resume from piling up. It is null until the
     * first loadSettings call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener timerLayoutListener;

    /*
    * Ads
    * */
    public AdView adView;
    /**
     * Created in onCreate and shown from most onClick cases through AdHelper.showInterstitial.
     */
    public um interstitialAd;

    /*
    * Shared context
    * */
    public Context appContext;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All preference reads and writes in the listeners below go through this application
        // context rather than the activity.
        appContext = getApplicationContext();

        xm.a(this);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        // Both permissions are requested together whenever either is missing; request code 2019 is
        // matched again in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                    2019);


        // Init default configuration
        initDefaults(appContext);

        // Assign layouts and components
        activeLayout = findViewById(R.id.ll_active);
        notificationLayout = findViewById(R.id.ll_notification);
        profilesLayout = findViewById(R.id.ll_profiles);
        batteryLayout = findViewById(R.id.ll_battery);
        timerLayout = findViewById(R.id.ll_timer);
        startTimeText = findViewById(R.id.tv_time_start);
        stopTimeText = findViewById(R.id.tv_time_stop);
        batteryPercentText = findViewById(R.id.tv_battery_percent);

        findViewById(R.id.rl_rate).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);
        findViewById(R.id.rl_policy).setOnClickListener(this);
        findViewById(R.id.rl_incoming_call).setOnClickListener(this);
        autoStartItem = findViewById(R.id.rl_auto_start);
        autoStartItem.setOnClickListener(this);
        findViewById(R.id.rl_select_app).setOnClickListener(this);
        findViewById(R.id.rl_ring).setOnClickListener(this);
        findViewById(R.id.rl_vibate).setOnClickListener(this);
        findViewById(R.id.rl_silent).setOnClickListener(this);
        findViewById(R.id.rl_battery).setOnClickListener(this);
        timerItem = findViewById(R.id.rl_timer);
        timerItem.setOnClickListener(this);
        timerStartItem = findViewById(R.id.rl_timer_start);
        timerStartItem.setOnClickListener(this);
        timerStopItem = findViewById(R.id.rl_timer_stop);
        timerStopItem.setOnClickListener(this);
        timerSwitch = findViewById(R.id.sw_timer_enable);
        // Enabling or disabling the start and stop rows here follows the switch, whether the user
        // flips it, onClick toggles it for rl_timer, or loadSettings restores it.
        timerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                PreferenceWriter.putBoolean(appContext, "IS_TIMER", isChecked);
                AppUtils.setViewEnabled(timerStartItem, isChecked);
                AppUtils.setViewEnabled(timerStopItem, isChecked);
            }
        });

        ringSwitch = findViewById(R.id.sw_ring_enable);
        ringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Like the other row switches, this also runs when loadSettings calls setChecked
                // with a changed value, writing the stored value back unchanged.
                PreferenceWriter.putBoolean(appContext, "IS_RING", isChecked);
            }
        });

        silentSwitch = findViewById(R.id.sw_silent_enable);
        silentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                PreferenceWriter.putBoolean(appContext, "IS_SILENT", isChecked);
            }
        });

        vibrateSwitch = findViewById(R.id.sw_vibrate_enable);
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                PreferenceWriter.putBoolean(appContext, "IS_VIBRATE", isChecked);
            }
        });
        callSwitch = findViewById(R.id.sw_call_enable);
        callSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                PreferenceWriter.putBoolean(appContext, "IS_CALL_ACTIVE", isChecked);
            }
        });

        // Show the notification section only on API 18 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            findViewById(R.id.view_notification).setVisibility(View.GONE);
            findViewById(R.id.ll_notification).setVisibility(View.GONE);
        }
        else
        {
            findViewById(R.id.view_notification).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_notification).setVisibility(View.VISIBLE);
        }

        // Check Xiaomi devices
        String manufacturer = Build.MANUFACTURER;
        // The auto-start row is shown only when the manufacturer string matches this check;
        // onClick repeats the same test before opening that screen.
        if ("xiaomi".equalsIgnoreCase(manufacturer) || manufacturer.contains("xiaomi"))
        {
            autoStartItem.setVisibility(View.VISIBLE);
        }
        else
            autoStartItem.setVisibility(View.GONE);

        // Color.parseColor throws IllegalArgumentException on an unparseable string, so tintIcons
        // needs a valid color literal such as this one.
        tintIcons("#3F51B5");

        interstitialAd = new um(this);
        interstitialAd.f(getResources().getString(R.string.full_screen));
        // When the A callback fires, AdHelper.loadInterstitial is called again, so a new load
        // follows each time that callback runs.
        interstitialAd.d(new nm()
        {
            @Override
            public void A()
            {
                AdHelper.loadInterstitial(interstitialAd);
            }
        });

        // Initial load, so there is something for AdHelper.showInterstitial to use on the first
        // row click.
        AdHelper.loadInterstitial(interstitialAd);

        adView = findViewById(R.id.ad_view);
        pm adRequest = new pm.a().d();
        adView.b(adRequest);
        // The banner starts with whatever visibility the layout gives it; C(int) hides it and L()
        // shows it again.
        adView.setAdListener(new nm()
        {
            @Override
            public void A()
            {
            }

            @Override
            public void C(int i)
            {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void J()
            {
            }

            @Override
            public void L()
            {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void O()
            {
            }
        });


        findViewById(R.id.rl_flash_noti).setOnClickListener(this);

    }

    /**
     * Applies one enabled flag to the five section layouts; loadSettings and the menu switch both
     * call it with the IS_FLASH_ALERT value.
     */
    public final void setLayoutsEnabled(boolean enabled)
    {
        AppUtils.setViewEnabled(activeLayout, enabled);
        AppUtils.setViewEnabled(notificationLayout, enabled);
        AppUtils.setViewEnabled(profilesLayout, enabled);
        AppUtils.setViewEnabled(batteryLayout, enabled);
        AppUtils.setViewEnabled(timerLayout, enabled);
    }

    /**
     * Runs its body only while IS_NEW_INSTALL reads true, which is also the default for a missing
     * key, and clears that flag last. If the process stops partway through, the flag is still
     * unset and every default is written again on the next launch.
     */
    public final void initDefaults(Context context)
    {
        if (PreferenceWriter.getBoolean(context, "IS_NEW_INSTALL", true))
        {
            PreferenceWriter.putBoolean(context, "IS_SMS_ACTIVE", true);
            PreferenceWriter.putBoolean(context, "IS_FLASH_ALERT", true);
            PreferenceWriter.putBoolean(context, "IS_CALL_ACTIVE", true);
            PreferenceWriter.putBoolean(context, "IS_RING", true);
            PreferenceWriter.putBoolean(context, "IS_VIBRATE", true);
            PreferenceWriter.putBoolean(context, "IS_SILENT", true);
            PreferenceWriter.putBoolean(context, "IS_TIMER", false);

            PreferenceWriter.putInt(context, "BATTERY_PERCENT", 5);
            PreferenceWriter.putInt(context, "ON_LENGTH_CALL", 1);
            PreferenceWriter.putInt(context, "OFF_LENGTH_CALL", 1);

            PreferenceWriter.putInt(context, "ON_LENGTH_SMS", 1);
            PreferenceWriter.putInt(context, "OFF_LENGTH_SMS", 1);

            // This second write replaces the 5 stored just above, so a fresh install ends with
            // BATTERY_PERCENT at 10, which loadSettings shows as "11 %".
            PreferenceWriter.putInt(context, "BATTERY_PERCENT", 10);

            PreferenceWriter.putBoolean(context, "IS_SELECT_APPS", false);
            PreferenceWriter.putBoolean(context, "IS_NEW_INSTALL", false);
        }
    }

    /**
     * Opens a 24-hour picker starting at the current time. isStart chooses which preference key
     * receives the result, and textView is updated from the same string so the label and stored
     * value match.
     */
    public final void pickTime(final TextView textView, final boolean isStart)
    {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int min)
                    {
                        // The formatted string is both displayed and stored, so loadSettings later
                        // shows exactly what was picked here.
                        String time = AppUtils.formatTime(hourOfDay, min);
                        textView.setText(time);
                        if (isStart)
                            PreferenceWriter.putString(appContext, "START_TIME", time);
                        else
                            PreferenceWriter.putString(appContext, "STOP_TIME", time);
                    }
                }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Every icon is tinted with the same color, and the string is parsed again for each one.
     */
    public final void tintIcons(String colorString)
    {
        ((ImageView) findViewById(R.id.iv_ast_enable)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_auto_start)).setColorFilter(Color.parseColor(colorString));

        ((ImageView) findViewById(R.id.iv_layout)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_icons)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_display)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_gestures)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_battery)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_timer)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_timer_stop)).setColorFilter(Color.parseColor(colorString));

        ((ImageView) findViewById(R.id.iv_rate)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_share)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_policy)).setColorFilter(Color.parseColor(colorString));
        ((ImageView) findViewById(R.id.iv_layout_setting)).setColorFilter(Color.parseColor(colorString));
    }

    /**
     * Rebuilds the screen from preferences on every onResume. Setting the switches first lets
     * their listeners run, which for timerSwitch enables or disables the start and stop rows. The
     * section-wide enable comes after that, and the layout listener below then forces the timer
     * rows off again when the timer is disabled.
     */
    public final void loadSettings()
    {
        // Audio profile
        callSwitch.setChecked(PreferenceWriter.getBoolean(appContext, "IS_CALL_ACTIVE", true));
        ringSwitch.setChecked(PreferenceWriter.getBoolean(appContext, "IS_RING", true));
        vibrateSwitch.setChecked(PreferenceWriter.getBoolean(appContext, "IS_VIBRATE", true));
        silentSwitch.setChecked(PreferenceWriter.getBoolean(appContext, "IS_SILENT", true));

        // False is the default here and in the layout listener, matching the value initDefaults
        // stores.
        boolean isTimerOn = PreferenceWriter.getBoolean(appContext, "IS_TIMER", false);
        timerSwitch.setChecked(isTimerOn);

        // This runs on every layout pass, after setLayoutsEnabled below has enabled or disabled
        // whole sections. It leaves the start and stop rows disabled whenever IS_TIMER is false,
        // whatever the section state is. The one from the previous load is removed first.
        timerStopItem.getViewTreeObserver().removeOnGlobalLayoutListener(timerLayoutListener);
        timerLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        if (!PreferenceWriter.getBoolean(appContext, "IS_TIMER", false))
                        {
                            AppUtils.setViewEnabled(timerStartItem, false);
                            AppUtils.setViewEnabled(timerStopItem, false);
                        }
                    }
                };
        timerStopItem.getViewTreeObserver().addOnGlobalLayoutListener(timerLayoutListener);

        // A missing key counts as enabled, the same default onCreateOptionsMenu uses for the menu
        // switch.
        if (PreferenceWriter.getBoolean(appContext, "IS_FLASH_ALERT", true))
            setLayoutsEnabled(true);
        else
            setLayoutsEnabled(false);

        // The stored value is shown plus one: 10 displays as "11 %", and 0 as "1 %".
        int val = PreferenceWriter.getInt(appContext, "BATTERY_PERCENT", 10);
        batteryPercentText.setText((1 + val) + " %");

        // Set time
        startTimeText.setText(PreferenceWriter.getString(appContext, "START_TIME", "06:00"));
        stopTimeText.setText(PreferenceWriter.getString(appContext, "STOP_TIME", "21:00"));
    }


    @Override
    public void onBackPressed()
    {
        // super is not called, so Back never closes the activity directly; only ExitDialog reacts
        // to it.
        new ExitDialog(this).show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_flash_noti:
                new FlashSettingsDialog(this).show();
                break;

            case R.id.rl_incoming_call:
                // The interstitial is requested before the dialog opens, so both may appear on the
                // same click.
                AdHelper.showInterstitial(interstitialAd);
                new IncomingCallDialog(this).show();
                break;

            case R.id.rl_rate:
                LinkHelper.rateApp(this);
                break;

            case R.id.rl_share:
                LinkHelper.shareApp(this);
                break;


            case R.id.rl_policy:
                LinkHelper.openPolicy(this);
                AdHelper.showInterstitial(interstitialAd);
                break;

            case R.id.rl_auto_start:
                AdHelper.showInterstitial(interstitialAd);
                String manufacturer = Build.MANUFACTURER;
                // Same manufacturer test as in onCreate; the explicit component it launches is
                // only requested when the test passes.
                if ("xiaomi".equalsIgnoreCase(manufacturer) || manufacturer.contains("xiaomi"))
                {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    startActivity(intent);
                }
                break;
            case R.id.rl_select_app:
                // Opens the app selection screen; FLAG_ACTIVITY_NEW_TASK is set on this launch
                // only.
                Intent intent = new Intent(this, SelectAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                AdHelper.showInterstitial(interstitialAd);
                break;

            case R.id.rl_battery:
                AdHelper.showInterstitial(interstitialAd);
                final Dialog batteryDialog = new BatteryDialog(this);
                batteryDialog.show();
                // The listener re-reads BATTERY_PERCENT once the dialog closes, so the label shows
                // whatever value is stored by then; for example, a stored 20 displays as "21%".
                batteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        int val = PreferenceWriter.getInt(appContext, "BATTERY_PERCENT", 10);
                        batteryPercentText.setText((val + 1) + "%");
                    }
                });
                break;

            case R.id.rl_timer:
                AdHelper.showInterstitial(interstitialAd);
                // Flipping the switch runs its change listener, which stores IS_TIMER and enables
                // or disables the start and stop rows.
                timerSwitch.setChecked(!timerSwitch.isChecked());
                break;

            case R.id.rl_timer_start:
                AdHelper.showInterstitial(interstitialAd);
                pickTime(startTimeText, true);
                break;

            case R.id.rl_timer_stop:
                // Unlike the start-time row, this case does not call AdHelper.showInterstitial.
                pickTime(stopTimeText, false);
                break;

            case R.id.rl_ring:
                AdHelper.showInterstitial(interstitialAd);
                // The ring, vibrate and silent rows only flip their switch; the switch listener
                // does the storing.
                ringSwitch.setChecked(!ringSwitch.isChecked());
                break;

            case R.id.rl_vibate:
                AdHelper.showInterstitial(interstitialAd);
                vibrateSwitch.setChecked(!vibrateSwitch.isChecked());
                break;

            case R.id.rl_silent:
                AdHelper.showInterstitial(interstitialAd);
                silentSwitch.setChecked(!silentSwitch.isChecked());
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The switch is the action view of the menu item, so it exists only after this inflate.
        getMenuInflater().inflate(R.menu.switch_menu, menu);
        MenuItem item = menu.findItem(R.id.myswitch);
        menuSwitch = (SwitchCompat) item.getActionView();
        // The listener is attached before setChecked below. SwitchCompat starts unchecked, so when
        // IS_FLASH_ALERT reads true the listener runs right away, enabling the sections, showing
        // the enable toast and writing true back.
        menuSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    setLayoutsEnabled(true);
                    Toast.makeText(MainActivity.this,
                            getResources().getString(R.string.msg_enable), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    setLayoutsEnabled(false);
                    Toast.makeText(MainActivity.this,
                            getResources().getString(R.string.msg_disable), Toast.LENGTH_SHORT).show();
                }
                // The preference is written after the toast, on every change, so loadSettings and
                // this switch agree on the next resume.
                PreferenceWriter.putBoolean(appContext, "IS_FLASH_ALERT", isChecked);
            }
        });

        menuSwitch.setChecked(PreferenceWriter.getBoolean(appContext,
                "IS_FLASH_ALERT", true));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        // The adView call is made before super.onDestroy and only when the view was found.
        if (adView != null) adView.a();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // In onPause the adView call comes before super, while in onResume it comes after super.
        if (adView != null) adView.c();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            // Handles the request made in onCreate with the same code.
            case 2019:
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when
                // both results are granted. For example, 0 + 0 = 0 keeps the screen, while 0 + -1
                // = -1 takes the else branch.
                if (grantResults.length > 0
                        && (grantResults[0] + grantResults[1]) == PackageManager.PERMISSION_GRANTED)
                {

                }
                else
                {
                    // If either permission is refused, the user sees a toast and the activity
                    // finishes.
                    Toast.makeText(this, getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (adView != null) adView.d();

        // Reloading on every resume picks up preference changes made in dialogs or other screens
        // while this one was paused.
        loadSettings();

        // The service is started on every resume; when it is already running, Android delivers
        // another start command to that same instance rather than creating a second one.
        startService(new Intent(getApplicationContext(), ScheduledService.class));

    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
}
