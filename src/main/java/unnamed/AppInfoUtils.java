/*
 * Collects the launcher apps offered for flash alerts and passes the list's enabled state on to
 * its rows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import studio.nortatec.team.flashalerts.model.AppInfo;

public class AppInfoUtils {

    /** The installed apps that have a launcher activity, once each, sorted by label. */
    public static List<AppInfo> getAppInfoList(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        Set<String> packages = new HashSet<>();
        // A package with several launcher activities comes back several times; the set keeps only
        // the first, so each app shows once.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packages.add(packageName)) {
                apps.add(new AppInfo(
                        String.valueOf(info.activityInfo.applicationInfo.loadLabel(packageManager)),
                        packageName,
                        info.activityInfo.applicationInfo.loadIcon(packageManager)));
            }
        }
        Collections.sort(apps, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo first, AppInfo second) {
                // Case is ignored, so "maps" sorts before "Notes"; apps with equal labels keep
                // their query order because Collections.sort is stable.
                return first.label.compareToIgnoreCase(second.label);
            }
        });
        return apps;
    }

    public static void setListViewEnabled(ListView listView, boolean enabled) {
        // This reaches only the rows that exist now; rows made later take the list's state in
        // AppInfoAdapter.getView.
        AppUtils.setViewEnabled(listView, enabled);
    }
}
