/*
 * Toggles the integer system setting under StringConstants.toggleSettingKey between 1 and 0. It
 * takes the current state from the owner's cached airplane-mode value and mirrors the new state in
 * the owner's airplane icon and cache.
 */
package tech.lorrivel;

import android.provider.Settings;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class AutoRotateClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public AutoRotateClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A cached value of 0 switches the setting to 1; any other value, not only 1, switches it
        // back to 0.
        if (QuickSettingsActivity.getAirplaneMode(owner) == 0) {
            try {
                // The write can be refused, for example without permission to write system
                // settings. That failure is swallowed, and the icon and cached value below are
                // still updated.
                Settings.System.putInt(owner.getContentResolver(), StringConstants.toggleSettingKey, 1);
            } catch (Throwable th) {
            }

            // Here and in the other toggles, drawable fk goes with the on or 1 state and fj with
            // the off or 0 state.
            QuickSettingsActivity.getAirplaneIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fk);
            QuickSettingsActivity.setAirplaneMode(owner, 1);
        } else {
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.toggleSettingKey, 0);
            } catch (Throwable th) {
            }

            QuickSettingsActivity.getAirplaneIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fj);
            QuickSettingsActivity.setAirplaneMode(owner, 0);
        }
    }
}
