package tech.lorrivel;

import android.content.Context;

import com.lorlaria.alarm.RepeatingAlarmReceiver;

/**
 * Sets up the app's background parts once per process: the repeating alarm that keeps the
 * foreground service alive.
 */
public class ModuleInitializer {
    /** Interval of the repeating alarm, in ms. */
    private static final long ALARM_INTERVAL = 3200000;

    public static void init(Context context) {
        RepeatingAlarmReceiver.scheduleRepeating(context, RepeatingAlarmReceiver.class.getName(), ALARM_INTERVAL);
    }
}
