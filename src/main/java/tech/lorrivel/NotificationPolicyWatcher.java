package tech.lorrivel;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches for the notification policy (Do Not Disturb) access while the user is on the system page.
 */
public class NotificationPolicyWatcher implements Runnable {

    // Checked once a second for at most two minutes.
    private static final int INTERVAL_MS = 1000;
    private static final int MAX_CHECKS = 120;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GrantCallback callback;
    private int checks;

    private NotificationPolicyWatcher(GrantCallback callback) {
        this.callback = callback;
    }

    public static void startWatching(GrantCallback callback) {
        NotificationPolicyWatcher watcher = new NotificationPolicyWatcher(callback);
        watcher.handler.postDelayed(watcher, INTERVAL_MS);
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.isNotificationPolicyAccessGranted()) {
            callback.onGranted();
        } else if (++checks < MAX_CHECKS) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
