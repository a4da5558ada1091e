/*
 * Stores values in one private SharedPreferences file named share_data and checks keys in that
 * same file, so a key written by put is what contains later finds.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values, such as the privacy consent, in the app's SharedPreferences.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    /** Saves the value under the key with its own type; any other type is saved as its toString(). */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Types without their own branch, such as Double or Short, fall to the else branch and are
        // stored only as strings.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // contains sees the key as soon as put returns.
        editor.apply();
    }

    /** Tells whether the key is stored, whatever its value. */
    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
