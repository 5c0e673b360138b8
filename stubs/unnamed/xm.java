/*
 * Stand-in for the ad SDK's initialiser, which is not served here and not rebuilt: there is
 * nothing to initialise, as no ad server answers.
 */
package unnamed;

import android.content.Context;

public class xm {

    public static void a(Context context) {
    }
}
