package tech.lorrivel;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Watches for the notification policy (Do Not Disturb) access while the user is on the system page.
 */
public class NotificationPolicyWatcher extends WriteSettingsWatcher {

    private NotificationPolicyWatcher(GrantCallback callback) {
        super(callback);
    }

    public static void startWatching(GrantCallback callback) {
        new NotificationPolicyWatcher(callback).watch();
    }

    @Override
    protected boolean isGranted() {
        NotificationManager manager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.isNotificationPolicyAccessGranted();
    }
}
