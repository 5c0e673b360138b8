/*
 * Plain holder of one launcher app's label, package name and icon, filled by AppInfoUtils and
 * shown by AppInfoAdapter.
 */
package studio.nortatec.team.flashalerts.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app that can be chosen for notification flashing.
 */
public class AppInfo {

    public String label;
    public String packageName;
    public Drawable icon;

    public AppInfo(String label, String packageName, Drawable icon) {
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
    }
}
