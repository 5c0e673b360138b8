/*
 * Lets the user switch app-based alerts on or off and shows the installed apps, which are loaded
 * off the main thread. Three things are kept in step: the action-bar switch, the stored boolean
 * "IS_SELECT_APPS" and whether the list view is enabled. Turning the switch on without
 * notification listener access opens a dialog that can send the user to the system listener
 * settings. onResume checks that access again on return and forces the switch and the flag to
 * match it. scheduleSwitchSync posts a task that enables or disables the list from the stored
 * flag.
 */
package studio.nortatec.team.flashalerts;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import studio.nortatec.team.flashalerts.model.AppInfo;

import unnamed.AppInfoAdapter;
import unnamed.AppInfoUtils;
import unnamed.PreferenceWriter;
import unnamed.nm;
import unnamed.pm;
import androidx.appcompat.app.AlertDialog;
import unnamed.xm;

public class SelectAppActivity extends AppCompatActivity {

    /**
     * Starts empty so the adapter set in onCreate has a list to show before loading finishes;
     * onPostExecute replaces it with the loaded list.
     */
    public List<AppInfo> appList = new ArrayList<>();
    public ListView appListView;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why the dialog's "no" handler and
     * onResume check it first.
     */
    public SwitchCompat notificationSwitch;
    public AlertDialog permissionDialog;
    public AVLoadingIndicatorView loadingIndicator;
    public Context appContext;
    public AdView adView;

    /**
     * Builds a new dialog on each call. "Yes" only opens the listener settings screen; "no" posts
     * the reset below.
     */
    public final AlertDialog buildPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification_listener_service)
            .setMessage(R.string.notification_listener_service_explanation)
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // The reset runs later on the main looper, after this click callback returns; the
                // flag is stored false even when the switch was never created.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (notificationSwitch != null) {
                            notificationSwitch.setChecked(false);
                        }
                        PreferenceWriter.putBoolean(appContext, "IS_SELECT_APPS", false);
                    }
                });
            }
        });
        return builder.create();
    }

    public final void setAppListShown(boolean shown) {
        AppInfoUtils.setListViewEnabled(appListView, shown);
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and may touch views, while
     * doInBackground builds the list on a pool thread. THREAD_POOL_EXECUTOR lets this load run
     * alongside other AsyncTasks instead of waiting in the default serial queue.
     */
    public final void loadApps(final Context context) {
        new AsyncTask<Void, Void, List<AppInfo>>() {
            @Override
            protected List<AppInfo> doInBackground(Void... params) {
                return AppInfoUtils.getAppInfoList(context);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(List<AppInfo> listApp) {
                appList = listApp;
                // A new adapter is needed because the old one was built around the previous list
                // object.
                AppInfoAdapter listAdapter = new AppInfoAdapter(context, R.layout.app_info, appList);
                appListView.setAdapter(listAdapter);

                // The new adapter is in place, so the list's enabled state is applied again from
                // the stored flag.
                scheduleSwitchSync();
                hideLoading();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // Checks whether this app is among the enabled notification listeners
    public final boolean isNotificationListenerEnabled() {

        final String packageName = getPackageName();
        // The value holds colon-separated flattened component names, such as "a.b/.X:c.d/.Y". An
        // entry counts when its package equals this app's package. Entries that
        // unflattenFromString cannot parse give null and are skipped, and a null or empty value
        // gives false.
        final String str = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        if (!TextUtils.isEmpty(str)) {
            final String[] names = str.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null && TextUtils.equals(packageName, cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showLoading() {
        this.loadingIndicator.i();
    }

    public void hideLoading() {
        this.loadingIndicator.f();
    }


    /**
     * Posting defers the work until the current main-thread task has finished; a true flag enables
     * the list and a false one disables it.
     */
    public final void scheduleSwitchSync() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                boolean isEnabled = PreferenceWriter.getBoolean(appContext, "IS_SELECT_APPS", false);
                if (isEnabled) {
                    setAppListShown(true);
                } else {
                    setAppListShown(false);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_apps);

        xm.a(this);

        appContext = getApplicationContext();
        getSupportActionBar().setTitle(getResources().getString(R.string.select_app));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must be set before loadApps below, because its onPreExecute calls showLoading on this
        // field.
        loadingIndicator = findViewById(R.id.avi);

        appListView = findViewById(R.id.listViewApp);
        // The empty list is shown at once; loadApps swaps in a filled adapter when loading ends.
        AppInfoAdapter listAdapter = new AppInfoAdapter(SelectAppActivity.this, R.layout.app_info, appList);
        appListView.setAdapter(listAdapter);

        loadApps(SelectAppActivity.this);

        adView = findViewById(R.id.ad_view);

        pm adRequest = new pm.a().d();

        adView.b(adRequest);
        // The view is made visible in L and hidden in C; the other overrides do nothing.
        adView.setAdListener(new nm() {
            @Override
            public void L() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void J() {
            }

            @Override
            public void O() {
            }

            @Override
            public void C(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void A() {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.switch_menu, menu);
        // The listener is attached before the setChecked call below, so if the stored value
        // differs from the switch's current state, that call runs this listener too.
        notificationSwitch = (SwitchCompat) menu.findItem(R.id.myswitch).getActionView();

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Without access, turning the switch on shows the dialog, and turning it off
                // changes neither the list nor the flag. With access, the switch state goes
                // straight to the list and the flag.
                boolean isEnabled = isNotificationListenerEnabled();

                if (!isEnabled) {
                    if (isChecked) {
                        permissionDialog = buildPermissionDialog();
                        permissionDialog.show();
                        permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // The dialog closes as soon as "yes" opens the settings screen, so
                                // access granted there is picked up by onResume, not here. Without
                                // access the switch goes back off, as the stored flag is.
                                if (isNotificationListenerEnabled()) {
                                    setAppListShown(true);
                                    PreferenceWriter.putBoolean(appContext, "IS_SELECT_APPS", true);
                                } else {
                                    // This runs onCheckedChanged again with false; since access is
                                    // still missing, that call does nothing more.
                                    notificationSwitch.setChecked(false);
                                }
                            }
                        });
                    }
                } else {
                    setAppListShown(isChecked);
                    PreferenceWriter.putBoolean(appContext, "IS_SELECT_APPS", isChecked);
                }
            }
        });

        // The switch starts from the stored flag, which is false when never set.
        boolean isEnabled = PreferenceWriter.getBoolean(appContext, "IS_SELECT_APPS", false);
        notificationSwitch.setChecked(isEnabled);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves like Back; the item is still passed on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }

        scheduleSwitchSync();

        // On first creation the switch may still be null here, so without access the flag is left
        // as it was. setChecked(false) runs the switch listener with false, which does nothing
        // more without access.
        boolean isEnabled = isNotificationListenerEnabled();
        if (!isEnabled) {
            if (notificationSwitch != null) {
                notificationSwitch.setChecked(false);
                PreferenceWriter.putBoolean(appContext, "IS_SELECT_APPS", false);
            }
        } else {
            // With access the posted task turns the switch on, which also runs its listener, and
            // stores true. If the switch is still null when the task runs, nothing changes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (notificationSwitch != null) {
                        notificationSwitch.setChecked(true);
                        PreferenceWriter.putBoolean(appContext, "IS_SELECT_APPS", true);
                        setAppListShown(true);
                    }
                }
            });
        }
    }
}
