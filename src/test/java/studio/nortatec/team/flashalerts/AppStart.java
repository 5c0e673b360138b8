/*
 * Boots one activity on Robolectric, walks its view tree to standard output and renders the decor
 * view into a PNG. Nothing is asserted, so the run passes unless startup, drawing or writing the
 * file throws.
 */
package studio.nortatec.team.flashalerts;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, its host here, as a user starts it from a launcher entry:
 * MainActivity, or the activity named by -Dactivity=FlashlightActivity. Prints what the screen
 * shows and saves a screenshot to target/ActivityName.png.
 * Run: mvn -q test -Dtest=AppStart [-Dactivity=FlashlightActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // forName throws ClassNotFoundException for an unknown name, and asSubclass throws
        // ClassCastException when the class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(getClass().getPackage().getName() + "." + name)
                .asSubclass(Activity.class);
        // The user grants the permissions that the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // setup runs create, start and resume and makes the window visible; the permissions
        // granted above are already in place for the checks made then.
        Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        // Runs the tasks the activity posted to the main looper, so the tree printed below
        // reflects them.
        shadowOf(activity.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getTitle());
        print(root);

        // The size comes from layout; a decor view with a width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative, so the file lands in the target folder of the working directory,
        // which must already exist.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Returning here also skips every child of a hidden group.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This is tested before TextView because every CompoundButton is a TextView; checkboxes
        // and switches print as "[on] label".
        if (view instanceof CompoundButton) {
            System.out.println("[" + (((CompoundButton) view).isChecked() ? "on" : "off") + "] "
                    + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
