/*
 * Pushes itself onto the app-wide ActivityStack when created and removes itself when destroyed, so
 * the stack lists this screen only while it is alive.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

import com.meltalix.mfsflymn.R;

import demo.utils.ActivityStack;

/**
 * The screen that consent leads to, the entry to the rest of the app.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The push comes before setContentView, so the screen is already on the stack if inflating
        // activity_main throws.
        ActivityStack.getScreenManager().pushActivity(this);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getScreenManager().popActivity(this);
        super.onDestroy();
    }
}
