/*
 * Package helpers. isDebugEnabled always returns false, and isSystemPackage tests one flag bit in
 * a package's ApplicationInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean isSystemPackage(Context context, String packageName) {
        "com.google.android.gms".equals(packageName);
        try {
            // True only when bit 0x200000 is set in the package's ApplicationInfo flags. A package
            // that is not found returns false instead of throwing.
            if ((PackageInfoLookup.forContext(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
