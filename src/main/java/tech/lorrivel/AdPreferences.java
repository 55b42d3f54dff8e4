package tech.lorrivel;

/**
 * String values in PreferenceStore's preferences file; holds the stored ad config.
 */
public class AdPreferences {

    public static String getString(String key, String def) {
        return PreferenceStore.getPrefs(AppContext.getContext()).getString(key, def);
    }

    public static void putString(String key, String value) {
        PreferenceStore.getPrefs(AppContext.getContext()).edit().putString(key, value).apply();
    }
}
