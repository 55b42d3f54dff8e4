/*
 * Schedules a wake-up repeating alarm that fires this receiver with a given action. Each firing
 * starts a service through ServiceStarter, but only below Android 26. Scheduling is skipped while
 * a matching PendingIntent already exists, so repeated calls don't reset the period.
 */
package com.lorlaria.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.ServiceStarter;

import tech.lorrivel.TagLogger;
import tech.lorrivel.TagLoggerFactory;

public class RepeatingAlarmReceiver extends BroadcastReceiver {

    private static final TagLogger log = TagLoggerFactory.getLogger(RepeatingAlarmReceiver.class.getSimpleName());

    public static void scheduleRepeating(Context context, String action, long interval) {
        Intent intent = new Intent(context, RepeatingAlarmReceiver.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        //不存在才开启，并且时间大于0
        if (!isAlarmScheduled(context, intent) && interval > 0 ) {
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(pi);

            // The first firing comes after a sixteenth of the interval: an interval of 960000
            // gives a first trigger 60000 ms from now, then one every 960000 ms, counted on
            // elapsed time including sleep.
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                   SystemClock.elapsedRealtime()+interval/16,
                    interval,
                    pi);
        }
    }

    /**
     * Looks up with FLAG_NO_CREATE and the same request code 0 used when scheduling; PendingIntent
     * matching compares action and component but not extras, so each action is tracked separately.
     */
    private static final boolean isAlarmScheduled(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, 0,
                intent,
                PendingIntent.FLAG_NO_CREATE) != null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // On API 26 and later a firing does nothing.
            if (Build.VERSION.SDK_INT < 26) {
                ServiceStarter.start(context, "receiver");
            }
        } catch (Throwable t) {

        }
    }
}
