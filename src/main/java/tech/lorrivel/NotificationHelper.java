/*
 * Builds an ongoing notification on a fixed channel through one shared NotificationBuilder.
 * getInstance creates the single instance lazily, so the context from the first call is kept and
 * later contexts are ignored. On Android O and above the constructor also registers the channel
 * with IMPORTANCE_NONE before creating the builder.
 */
package tech.lorrivel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationHelper {
    private android.content.Context context;
    private int notificationId = 111;
    private String channelId = "Notification_channel";
    private String channelName = "Notification_name";
    private String ticker = "Notification Ticker";
    private NotificationBuilder builder;
    private static NotificationHelper instance;

    private NotificationHelper(Context context) {
        this.context = context;
        // Only channel creation depends on the API level; both branches build the same
        // NotificationBuilder on channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_NONE);
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationBuilder(this.context, channelId);
        } else builder = new NotificationBuilder(this.context, channelId);
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public Notification buildNotification() {
        // The builder belongs to the singleton, so each call re-applies the same title, icon,
        // flags, priority, category and ticker to one shared object before building.
        NotificationBuilder builder = getInstance(context).builder;
        builder.setContentTitle("background")
                .setSmallIcon(com.newbattery.chargerhelper.R.drawable.b1)
                .setOngoing(true)
                .setAutoCancel(true)
                .setPriority(1)
                .setCategory("service")
                .setTicker(ticker);
        return builder.build();
    }
}
