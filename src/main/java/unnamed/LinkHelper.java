/*
 * Each method builds one intent from the package name or string resources and hands it to
 * startActivity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import studio.nortatec.team.flashalerts.R;

/**
 * The rate, share and privacy policy links of the main screen.
 */
public class LinkHelper {

    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /** This app's page in the store app, or on the web when no store app answers. */
    public static void rateApp(Context context) {
        try {
            // The market scheme is answered by an installed store app. Without one, startActivity
            // throws ActivityNotFoundException and the web store page opens instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The store page follows the share text on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) + "\n"
                + STORE_PAGE + context.getPackageName());
        // The chooser lists the apps that take plain text, titled with the share string.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public static void openPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.policy_url))));
    }
}
