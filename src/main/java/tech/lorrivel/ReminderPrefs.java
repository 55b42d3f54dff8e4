package tech.lorrivel;

/**
 * The app's small stored state over PreferenceStore: the power-mode level, the first-run flag of
 * the policy screen and the time of the last boost.
 */
public class ReminderPrefs {
    private static final String KEY_LEVEL = "reminder_level";
    private static final String KEY_ALERT = "alert_enabled";
    private static final String KEY_TIME = "reminder_time";

    /**
     * The power-mode level (2, 3, 5, or any other value for custom); 0 until a mode is chosen.
     */
    public static int getReminderLevel() {
        return PreferenceStore.getInt2(KEY_LEVEL, 0);
    }

    public static void setReminderLevel(int level) {
        PreferenceStore.putInt2(KEY_LEVEL, level);
    }

    /**
     * True once a boost has recorded its time and Home has not used it up yet.
     */
    public static boolean isReminderPending() {
        return PreferenceStore.getLong2(KEY_TIME, 0L) > 0L;
    }

    public static void clearReminderPending() {
        PreferenceStore.putLong2(KEY_TIME, 0L);
    }

    /**
     * True until the policy screen has been shown once.
     */
    public static boolean isAlertEnabled() {
        return PreferenceStore.getBoolean2(KEY_ALERT, true);
    }

    public static void disableAlert() {
        PreferenceStore.putBoolean2(KEY_ALERT, false);
    }

    public static void recordReminderTime() {
        PreferenceStore.putLong2(KEY_TIME, System.currentTimeMillis());
    }
}
