/*
 * Wraps a platform Notification.Builder so that setup calls chain, each one returning this same
 * wrapper, and build() hands back the platform notification. The constructor picks the builder
 * form by API level. Every setter forwards to the one builder made there, so settings accumulate
 * until build.
 */
package tech.lorrivel;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Chained notification setup over Notification.Builder; the channel id applies from API 26.
 */
public class NotificationBuilder {
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        // Below API 26 the constructor that takes a channel id does not exist, so channelId is
        // ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    public NotificationBuilder setCategory(String category) {
        builder.setCategory(category);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
