/*
 * After notification-policy access is granted, replaces the quick-settings activity: the instance
 * held by the action is finished and a new one is started.
 */
package tech.lorrivel;

import android.content.Intent;

import ca.beldavik.quick.settings.QuickSettingsActivity;

class PermissionReturnCallback implements GrantCallback {

    final NotificationPolicyAction owner;

    PermissionReturnCallback(NotificationPolicyAction owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        // owner.owner is the QuickSettingsActivity stored in the NotificationPolicyAction that
        // created this callback.
        owner.owner.finish();
        owner.owner.startActivity(new Intent(AppContext.getContext(), QuickSettingsActivity.class));
    }
}
