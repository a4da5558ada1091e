/*
 * Checks the push and pop calls in the screens' lifecycle by taking the consent screen through
 * agree into MainActivity and then destroying it, reading the package-visible stack directly.
 */
package demo.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meltalix.mfsflymn.R;

import demo.LaunchApp;
import demo.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void screensPushOnCreateAndPopOnDestroy() throws Exception {
        ActivityStack stack = ActivityStack.getScreenManager();
        // The stack is static and may keep screens from earlier work, so it is cleared first to
        // make the expected list exact.
        stack.activityStack.clear();
        ActivityController<? extends Activity> privacy = LaunchApp.launch();
        privacy.get().findViewById(R.id.agree).performClick();
        Intent started = shadowOf(privacy.get()).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(Arrays.asList(privacy.get(), main), stack.activityStack);

        privacy.destroy();
        assertEquals(Collections.singletonList(main), stack.activityStack);
        // Popping a screen that was already removed leaves the stack unchanged.
        stack.popActivity(privacy.get());
        assertEquals(Collections.singletonList(main), stack.activityStack);
    }
}
