/*
 * Static getters and setters for int, long and boolean values in a single SharedPreferences file.
 * Each public method obtains it through AppContext's context.
 */
package tech.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static String PREF_NAME = "fast_charger_pro";

    public static int getInt2(String s, int i) {
        return getPrefs(AppContext.getContext()).getInt(s, i);
    }

    public static long getLong2(String s, long l) {
        return getPrefs(AppContext.getContext()).getLong(s, l);
    }

    static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(PREF_NAME, 0);
    }

    public static boolean getBoolean2(String s, boolean b) {
        return getPrefs(AppContext.getContext()).getBoolean(s, b);
    }

    public static void putInt2(String s, int i) {
        // apply updates the in-memory values at once and writes to disk asynchronously, so a
        // following get already sees the new value.
        getPrefs(AppContext.getContext()).edit().putInt(s, i).apply();
    }

    public static void putLong2(String s, long l) {
        getPrefs(AppContext.getContext()).edit().putLong(s, l).apply();
    }

    public static void putBoolean2(String s, boolean b) {
        getPrefs(AppContext.getContext()).edit().putBoolean(s, b).apply();
    }
}
