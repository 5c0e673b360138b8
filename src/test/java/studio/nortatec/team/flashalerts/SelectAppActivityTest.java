/*
 * Checks the screen that picks which apps' notifications flash: launcher apps listed by label, the
 * switch that turns selection on, and the stored list of checked package names. setUp swaps the
 * AsyncTask executor for a list, so the app list loads only when a test runs the held task, and
 * the loading state can be seen first. Two launcher apps are registered, Beta before Alpha, so a
 * sort by label shows in the order. Notification-listener access is granted through the secure
 * setting only in the test that needs it.
 */
package studio.nortatec.team.flashalerts;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import studio.nortatec.team.flashalerts.model.AppInfo;
import studio.nortatec.team.flashalerts.service.NotificationListenerServiceCustom;
import unnamed.PreferenceWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAppActivityTest {

    /**
     * Tasks handed to the AsyncTask executor, held until the test runs them on its own thread.
     */
    private final List<Runnable> loads = new ArrayList<>();
    private SelectAppActivity activity;

    @Before
    public void setUp() {
        // The app list loads when the test says so.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        // Beta goes in first, so only a sort by label puts Alpha ahead.
        install("org.beta", "Beta");
        install("org.alpha", "Alpha");
    }

    private static void install(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // The label sits in nonLocalizedLabel, so loading it needs no string resources.
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        // Registered for ACTION_MAIN with CATEGORY_LAUNCHER, the query that lists launchable apps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private static void grantListenerAccess() {
        ComponentName listener = new ComponentName(RuntimeEnvironment.getApplication(),
                NotificationListenerServiceCustom.class);
        // The secure setting holds the flattened names of enabled listeners; writing this app's
        // listener there marks it as enabled.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", listener.flattenToString());
    }

    private void startAndLoad() {
        activity = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        // Runs every held load, then idles the main looper so the results reach the list.
        for (Runnable load : loads) {
            load.run();
        }
        shadowOf(activity.getMainLooper()).idle();
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        ListAdapter adapter = activity.appListView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(((AppInfo) adapter.getItem(i)).label);
        }
        return labels;
    }

    @Test
    public void listsLaunchableAppsByLabelWhileTheIndicatorShows() {
        activity = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        // Before the held load runs, the indicator shows and the adapter is empty.
        assertEquals(View.VISIBLE, activity.loadingIndicator.getVisibility());
        assertTrue(labels().isEmpty());

        // Setup queued one load; running it and idling delivers the list and hides the indicator.
        loads.get(0).run();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
        List<String> labels = labels();
        // Other apps may appear too, so only the relative order of Alpha and Beta is checked.
        assertTrue(labels.indexOf("Alpha") >= 0);
        assertTrue(labels.indexOf("Alpha") < labels.indexOf("Beta"));
        assertEquals("banner hidden after its failed load", View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void checkingAnAppStoresItAndUncheckingRemovesIt() {
        grantListenerAccess();
        startAndLoad();
        // With access granted, turning the switch on stores IS_SELECT_APPS and enables the list.
        activity.notificationSwitch.setChecked(true);
        assertTrue(PreferenceWriter.getBoolean(activity, "IS_SELECT_APPS", false));
        assertTrue(activity.appListView.isEnabled());

        int alpha = labels().indexOf("Alpha");
        // getView builds a fresh row for Alpha; clicking the row checks its box, and the check
        // stores the package.
        View row = activity.appListView.getAdapter().getView(alpha, null, activity.appListView);
        CheckBox check = row.findViewById(R.id.cb_app_select);
        row.performClick();
        assertTrue(check.isChecked());
        // A single checked app is stored as just its package name.
        assertEquals("org.alpha", PreferenceWriter.getString(activity, "LIST_ALERTS", null));

        View beta = activity.appListView.getAdapter().getView(labels().indexOf("Beta"), null, activity.appListView);
        ((CheckBox) beta.findViewById(R.id.cb_app_select)).setChecked(true);
        check.setChecked(false);
        assertEquals("org.beta", PreferenceWriter.getString(activity, "LIST_ALERTS", null));
    }

    @Test
    public void withoutAccessTheSwitchAsksAndNoTurnsItBackOff() {
        // No access is granted here, so the list starts disabled.
        startAndLoad();
        assertFalse(activity.appListView.isEnabled());

        activity.notificationSwitch.setChecked(true);
        // Without access, turning the switch on opens an AlertDialog; its negative button turns
        // the switch back off.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertFalse(activity.notificationSwitch.isChecked());
        // The default true makes this check fail if no false was stored.
        assertFalse(PreferenceWriter.getBoolean(activity, "IS_SELECT_APPS", true));
        assertFalse(activity.appListView.isEnabled());
    }
}
