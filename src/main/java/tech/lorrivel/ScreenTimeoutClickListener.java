/*
 * Cycles the screen timeout on each click, from 15s to 1m to 5m to 30m and back to 15s, based on
 * the owner's cached value. It updates the label and cache, then writes the new value in
 * milliseconds to the setting under StringConstants.screenTimeoutKey.
 */
package tech.lorrivel;

import android.provider.Settings;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class ScreenTimeoutClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public ScreenTimeoutClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Values are in milliseconds: 15 * 1000 = 15000 for 15s, and 30 * 60 * 1000 = 1800000 for
        // 30m.
        if (QuickSettingsActivity.getSleepTimeout(owner) == 15 * 1000) {
            QuickSettingsActivity.getTimeoutText(owner).setText("1m");
            QuickSettingsActivity.setSleepTimeout(owner, 1 * 60 * 1000);
        } else if (QuickSettingsActivity.getSleepTimeout(owner) == 1 * 60 * 1000) {
            QuickSettingsActivity.getTimeoutText(owner).setText("5m");
            QuickSettingsActivity.setSleepTimeout(owner, 5 * 60 * 1000);
        } else if (QuickSettingsActivity.getSleepTimeout(owner) == 5 * 60 * 1000) {
            QuickSettingsActivity.getTimeoutText(owner).setText("30m");
            QuickSettingsActivity.setSleepTimeout(owner, 30 * 60 * 1000);
        } else if (QuickSettingsActivity.getSleepTimeout(owner) == 30 * 60 * 1000) {
            QuickSettingsActivity.getTimeoutText(owner).setText("15s");
            QuickSettingsActivity.setSleepTimeout(owner, 15 * 1000);
        } else {
            // Any other cached value, such as 120000 for 2m, jumps to 30m, so the next click wraps
            // to 15s.
            QuickSettingsActivity.getTimeoutText(owner).setText("30m");
            QuickSettingsActivity.setSleepTimeout(owner, 30 * 60 * 1000);
        }

        // The label and cache are updated before this write. A refused write, for example without
        // permission to modify system settings, still leaves them showing the new value.
        try {
            Settings.System.putInt(owner.getContentResolver(), StringConstants.screenTimeoutKey, QuickSettingsActivity.getSleepTimeout(owner));
        } catch (Throwable err) {
            // Do nothing here
        }
    }
}
