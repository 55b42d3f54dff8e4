package com;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import service.foreground.ServiceHost;

/**
 * Starts the foreground service; the reason is kept as an extra.
 */
public class ServiceStarter {
    public static void start(Context context, String reason) {
        Intent intent = new Intent(context, ServiceHost.class);
        intent.putExtra("reason", reason);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
