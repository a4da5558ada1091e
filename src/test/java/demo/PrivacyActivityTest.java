/*
 * Drives the launcher screen through its consent flow. On first start it shows the policy and both
 * buttons, stores nothing and starts nothing. Agreeing stores the agree key, finishes it and opens
 * MainActivity. Refusing finishes it and leaves the next launch unchanged. A later launch with
 * consent forwards to MainActivity and finishes. Robolectric gives each test a fresh application,
 * so stored preferences do not carry between tests.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltalix.mfsflymn.R;

import demo.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * This is shared by the first-launch and after-refuse tests. The last check passes whenever
     * the agree key is absent, whatever value the key would have held.
     */
    private static void assertShowsPolicyAndStartsNothing(Activity screen) {
        assertTrue(screen instanceof PrivacyActivity);
        assertTrue(text(screen, R.id.privacy).startsWith("隐私协议\n"));
        assertEquals("同意", text(screen, R.id.agree));
        assertEquals("拒绝", text(screen, R.id.refuse));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(SPUtils.contains(screen, "agree"));
    }

    @Test
    public void firstLaunchShowsPolicyAndStoresNothing() throws Exception {
        assertShowsPolicyAndStartsNothing(LaunchApp.launch().get());
    }

    @Test
    public void agreeStoresConsentAndOpensMainActivity() throws Exception {
        Activity privacy = LaunchApp.launch().get();
        privacy.findViewById(R.id.agree).performClick();

        assertTrue(SPUtils.contains(privacy, "agree"));
        assertTrue(privacy.isFinishing());
        Intent started = shadowOf(privacy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startActivity, so the recorded intent is given to a new
        // controller to bring MainActivity up.
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The first child of the content frame is the root view of activity_main, which must be a
        // TextView for this cast.
        assertEquals("示例应用", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void refuseFinishesAndNextLaunchShowsPolicyAgain() throws Exception {
        Activity privacy = LaunchApp.launch().get();
        privacy.findViewById(R.id.refuse).performClick();

        assertTrue(privacy.isFinishing());
        assertShowsPolicyAndStartsNothing(LaunchApp.launch().get());
    }

    @Test
    public void laterLaunchWithConsentOpensMainActivityInItsPlace() throws Exception {
        Activity first = LaunchApp.launch().get();
        first.findViewById(R.id.agree).performClick();
        shadowOf(first).getNextStartedActivity();

        // The consent stored by the first click persists within this test, so the second launch
        // takes the consent path.
        Activity again = LaunchApp.launch().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
