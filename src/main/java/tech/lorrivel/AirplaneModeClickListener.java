/*
 * Click handler that opens the system airplane-mode settings screen from the quick-settings
 * activity, rather than changing the mode itself.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class AirplaneModeClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public AirplaneModeClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as no activity handling this action, is swallowed, so the click then
        // does nothing.
        try {
            Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
            // The new-task flag starts the settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(intent);
        } catch (Throwable th) {
        } // Do nothing
    }
}
