/*
 * Tests begin where a real launch would: at whatever activity the manifest marks as the launcher,
 * not at a named class. Other test classes reuse launch for that reason. start asserts nothing; it
 * prints the first screen's class, policy heading and button labels, and the activity it started,
 * if any.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.meltalix.mfsflymn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone's launcher does, with Robolectric as the phone, and prints what the
 * first screen shows. Run it with: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** Starts the activity that the app's launch intent names and brings it on screen. */
    public static ActivityController<? extends Activity> launch() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity, this intent is null and the next line
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the screen through create, start, postCreate, resume and visible, so its
        // views exist and any activity it starts at once is already recorded.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void start() throws ReflectiveOperationException {
        Activity screen = launch().get();
        String policy = ((TextView) screen.findViewById(R.id.privacy)).getText().toString();
        System.out.println("screen: " + screen.getClass().getName());
        // Prints only up to the first newline; a policy text without one makes indexOf return -1
        // and substring throw.
        System.out.println("policy: " + policy.substring(0, policy.indexOf('\n')));
        System.out.println("buttons: " + ((TextView) screen.findViewById(R.id.agree)).getText()
                + " / " + ((TextView) screen.findViewById(R.id.refuse)).getText());
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
