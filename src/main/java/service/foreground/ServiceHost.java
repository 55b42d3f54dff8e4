package service.foreground;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.charging.ChargingActivity;

import tech.lorrivel.ActivityWhitelist;
import tech.lorrivel.NotificationHelper;

/**
 * Foreground service that keeps the app running with its notification and opens the charging
 * screen when power is connected, and the battery-level popup when it is disconnected.
 */
public class ServiceHost extends Service {

    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                openScreen(ChargingActivity.class);
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
                openScreen(battery.BatteryActivity.class);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationHelper helper = NotificationHelper.getInstance(this);
        startForeground(helper.getNotificationId(), helper.buildNotification());
        // Power events reach only receivers registered in code from API 26.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(powerReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Opens the screen unless it is already open.
     */
    private void openScreen(Class<?> screen) {
        if (ActivityWhitelist.contains(screen.getName())) {
            return;
        }
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
