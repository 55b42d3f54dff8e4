/*
 * Handles the user's answer to a reminder prompt. On confirm it opens the system
 * notification-policy access screen and starts watching for that access to be granted; cancel does
 * nothing.
 */
package tech.lorrivel;

import android.content.Intent;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class NotificationPolicyAction implements ReminderCallback {

    final QuickSettingsActivity owner;

    public NotificationPolicyAction(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The screen is started through the application context, so the new-task flag is needed.
        owner.getApplicationContext().startActivity(intent);
        // The watcher is given a callback that holds this action, so it can reach the
        // quick-settings activity once access is granted.
        NotificationPolicyWatcher.startWatching(new PermissionReturnCallback(this));
    }

    @Override
    public void onCancel() {

    }
}
