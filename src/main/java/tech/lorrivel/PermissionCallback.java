package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.home.HomeActivity;

/**
 * Answer of the write-settings dialog on Home: confirm opens the system page for this package, and
 * Home is rebuilt once the grant arrives.
 */
public class PermissionCallback implements ReminderCallback {

    final HomeActivity owner;

    public PermissionCallback(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + owner.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.getApplicationContext().startActivity(intent);
        WriteSettingsWatcher.startWatching(new GrantCallback() {
            @Override
            public void onGranted() {
                owner.finish();
                owner.startActivity(new Intent(AppContext.getContext(), HomeActivity.class));
            }
        });
    }

    @Override
    public void onCancel() {

    }
}
