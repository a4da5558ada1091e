/*
 * A single eagerly created instance, returned by getScreenManager, owns one Stack; the field is
 * package-visible so tests in this package can read and clear it.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's stack of open screens, shared by the whole app. Each screen pushes itself in onCreate
 * and pops itself in onDestroy.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStack getScreenManager() {
        return instance;
    }

    /** Puts the screen on top of the stack. */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /** Takes the screen off the stack wherever it stands; one that is not on it changes nothing. */
    public void popActivity(Activity activity) {
        // Stack.remove(Object) drops only the first equal entry, so a screen pushed twice would
        // stay once.
        activityStack.remove(activity);
    }
}
