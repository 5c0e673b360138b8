/*
 * Exercises the main settings screen on Robolectric: first-install defaults, switches and rows
 * stored through PreferenceWriter, time pickers, the battery and flash dialogs, the test blink,
 * outside links, the auto-start row, the exit dialog and a refused permission. start grants the
 * camera and phone-state permissions, builds the activity and idles the main looper, so checks see
 * the screen after its posted work. setUp fixes Build.MANUFACTURER to a non-Xiaomi value before
 * every test, and only the Xiaomi test changes it, before start. Stored values are read back by
 * key.
 */
package studio.nortatec.team.flashalerts;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import studio.nortatec.team.flashalerts.service.ScheduledService;
import unnamed.BatteryDialog;
import unnamed.ExitDialog;
import unnamed.FlashSettingsDialog;
import unnamed.IncomingCallDialog;
import unnamed.LinkHelper;
import unnamed.PreferenceWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by start and used by the helpers, so every test calls start before them.
     */
    private MainActivity activity;

    private MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so work the activity posts during setup has run before any check.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean setting(String key) {
        return PreferenceWriter.getBoolean(activity, key, false);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Before
    public void setUp() {
        // A fixed non-Xiaomi value keeps the auto-start row hidden, as the first test checks,
        // unless a test changes it before start.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "unknown");
    }

    @Test
    public void newInstallWritesDefaultsAndShowsThem() {
        start();
        // The first start clears IS_NEW_INSTALL, so later starts keep stored choices instead of
        // writing the defaults again.
        assertFalse(setting("IS_NEW_INSTALL"));
        assertEquals(10, PreferenceWriter.getInt(activity, "BATTERY_PERCENT", 0));
        assertEquals("06:00", text(R.id.tv_time_start));
        assertEquals("21:00", text(R.id.tv_time_stop));
        // The stored 10 shows as "11 %": the text is one more than the stored value, as the
        // battery dialog test shows again with 20 and "21%".
        assertEquals("11 %", text(R.id.tv_battery_percent));
        assertTrue(activity.menuSwitch.isChecked());
        assertTrue(activity.callSwitch.isChecked());
        assertFalse(activity.timerSwitch.isChecked());
        assertFalse("timer rows wait for the timer", activity.timerStartItem.isEnabled());
        assertEquals(View.GONE, activity.autoStartItem.getVisibility());
        // Starting the screen also starts ScheduledService, the first service the shadow recorded.
        assertEquals(ScheduledService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals("banner hidden after its failed load", View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void aChoiceMadeBeforeIsKeptOnTheNextStart() {
        // Marking the install as not new before start keeps the first-run defaults from
        // overwriting the stored false.
        PreferenceWriter.putBoolean(RuntimeEnvironment.getApplication(), "IS_NEW_INSTALL", false);
        PreferenceWriter.putBoolean(RuntimeEnvironment.getApplication(), "IS_RING", false);
        start();
        assertFalse(activity.ringSwitch.isChecked());
        assertFalse(setting("IS_RING"));
    }

    @Test
    public void rowsFlipTheirSwitchesAndStoreThem() {
        start();
        click(R.id.rl_ring);
        click(R.id.rl_vibate);
        click(R.id.rl_silent);
        // Rows flip their switches, and the call switch is clicked directly; all four start
        // checked, so one flip each leaves every stored value false.
        activity.callSwitch.performClick();
        assertFalse(activity.ringSwitch.isChecked());
        assertFalse(setting("IS_RING") || setting("IS_VIBRATE") || setting("IS_SILENT") || setting("IS_CALL_ACTIVE"));

        // The timer starts off, so one click turns it on and enables both time rows.
        click(R.id.rl_timer);
        assertTrue(setting("IS_TIMER"));
        assertTrue(activity.timerStartItem.isEnabled());
        assertTrue(activity.timerStopItem.isEnabled());
    }

    @Test
    public void menuSwitchDisablesAndEnablesTheSections() {
        start();
        // setChecked alone fires the switch's change handling, so the stored value and the toast
        // follow without a click.
        activity.menuSwitch.setChecked(false);
        assertFalse(setting("IS_FLASH_ALERT"));
        assertEquals(activity.getString(R.string.msg_disable), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.profilesLayout.isEnabled());
        assertFalse("rows inside too", activity.findViewById(R.id.rl_ring).isEnabled());

        activity.menuSwitch.setChecked(true);
        assertTrue(setting("IS_FLASH_ALERT"));
        assertEquals(activity.getString(R.string.msg_enable), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.rl_ring).isEnabled());
    }

    @Test
    public void timerRowsPickAndStoreTheTimes() {
        start();
        // The timer goes on first; its rows start disabled.
        click(R.id.rl_timer);
        click(R.id.rl_timer_start);
        pickTime(7, 5);
        click(R.id.rl_timer_stop);
        pickTime(23, 30);

        // Times are shown and stored zero-padded as HH:mm, so hour 7 and minute 5 become "07:05".
        assertEquals("07:05", text(R.id.tv_time_start));
        assertEquals("07:05", PreferenceWriter.getString(activity, "START_TIME", null));
        assertEquals("23:30", text(R.id.tv_time_stop));
        assertEquals("23:30", PreferenceWriter.getString(activity, "STOP_TIME", null));
    }

    private void pickTime(int hour, int minute) {
        // The picker just opened is the latest dialog; updateTime followed by the positive button
        // acts as a user's choice.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void batteryDialogStoresItsValueAndTheMainTextFollows() {
        start();
        click(R.id.rl_battery);
        BatteryDialog dialog = (BatteryDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the same value plus one, written without a space: stored 10 gives
        // "11%".
        assertEquals("11%", ((TextView) dialog.findViewById(R.id.tv_value_battery)).getText().toString());

        ((SeekBar) dialog.findViewById(R.id.sb_battery)).setProgress(20);
        dialog.findViewById(R.id.tv_save).performClick();
        // The main text is checked only after the looper has run the save's follow-up work.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(20, PreferenceWriter.getInt(activity, "BATTERY_PERCENT", 0));
        assertEquals("21%", text(R.id.tv_battery_percent));
    }

    @Test
    public void callAndNotificationDialogsStoreTheirOwnSettings() {
        start();
        click(R.id.rl_incoming_call);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call instanceof IncomingCallDialog);
        // The call dialog hides the flash-times row; only the notification dialog offers a count.
        assertEquals(View.GONE, call.findViewById(R.id.ll_flash_times).getVisibility());
        ((SeekBar) call.findViewById(R.id.sb_on_length)).setProgress(3);
        ((SeekBar) call.findViewById(R.id.sb_off_length)).setProgress(5);
        assertEquals("200 ms", ((TextView) call.findViewById(R.id.tv_value_on)).getText().toString());
        // Cancel only closes the dialog: the values are stored as the bars move, so 3 and 5 still
        // appear below.
        call.findViewById(R.id.tv_cancel).performClick();

        click(R.id.rl_flash_noti);
        Dialog notification = ShadowDialog.getLatestDialog();
        assertEquals(FlashSettingsDialog.class, notification.getClass());
        assertEquals("100 ms", ((TextView) notification.findViewById(R.id.tv_value_on)).getText().toString());
        assertEquals("3 times", ((TextView) notification.findViewById(R.id.tv_value_times)).getText().toString());
        ((SeekBar) notification.findViewById(R.id.sb_on_length)).setProgress(2);
        ((SeekBar) notification.findViewById(R.id.sb_flash_times)).setProgress(4);

        // Each dialog writes its own keys, _CALL for the call and _SMS for notifications, with the
        // count under FLASH_TIME; OFF_LENGTH_SMS was not moved and reads 1.
        assertEquals(3, PreferenceWriter.getInt(activity, "ON_LENGTH_CALL", 0));
        assertEquals(5, PreferenceWriter.getInt(activity, "OFF_LENGTH_CALL", 0));
        assertEquals(2, PreferenceWriter.getInt(activity, "ON_LENGTH_SMS", 0));
        assertEquals(1, PreferenceWriter.getInt(activity, "OFF_LENGTH_SMS", 0));
        assertEquals(4, PreferenceWriter.getInt(activity, "FLASH_TIME", 0));
    }

    @Test
    public void testButtonBlinksTheLightAndStopsIt() throws Exception {
        // Built before start, like the other torch tests, so the camera with a flash exists when
        // the screen starts.
        FlashCamera camera = new FlashCamera();
        start();
        click(R.id.rl_flash_noti);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView test = (TextView) dialog.findViewById(R.id.tv_test_start);

        test.performClick();
        assertEquals(activity.getString(R.string.test_stop), test.getText().toString());
        FlashCamera.sleep(500);
        // blinked needs an on followed by an off within the half second.
        assertTrue(camera.blinked());

        test.performClick();
        assertEquals(activity.getString(R.string.test_start), test.getText().toString());
        // Checked after the label is back to test_start: the torch is off and no further change
        // arrives.
        camera.assertStopped();
    }

    @Test
    public void rateShareAndPolicyStartTheirIntents() {
        start();
        click(R.id.rl_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not check activities by default, so the market: intent counts as
        // started here.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), rate.getData());

        click(R.id.rl_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser, and the shared text must contain the
        // package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        click(R.id.rl_policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(activity.getString(R.string.policy_url)), policy.getData());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        start();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkHelper.STORE_PAGE + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Browser";
        PackageManager packageManager = activity.getPackageManager();
        shadowOf(packageManager).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no activity resolves fails; only the
        // browser resolves the web intent, so the market: intent fails and rate must fall back to
        // the store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        click(R.id.rl_rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void xiaomiShowsTheAutoStartRowThatOpensItsScreen() {
        // Set before start, because the row's visibility is settled while the screen starts.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        start();
        assertEquals(View.VISIBLE, activity.autoStartItem.getVisibility());
        click(R.id.rl_auto_start);
        // The row opens an activity of the com.miui.securitycenter package.
        assertEquals("com.miui.securitycenter",
                shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void backAsksAndYesLeaves() {
        start();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);

        // No closes the dialog and keeps the screen; the second back press opens a new dialog, and
        // yes finishes the activity.
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeniedPermissionClosesTheScreen() {
        start();
        // One denied result among granted ones is enough for the toast and the finish.
        activity.onRequestPermissionsResult(2019,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
