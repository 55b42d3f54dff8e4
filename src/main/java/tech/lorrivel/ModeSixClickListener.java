/*
 * Selects reminder level 6 when clicked, then asks the power-mode activity to refresh its state
 * and apply its mode settings.
 */
package tech.lorrivel;

import android.view.View;

import gr.valsafen.power.PowerModeActivity;

public class ModeSixClickListener implements View.OnClickListener {

    final PowerModeActivity owner;

    public ModeSixClickListener(PowerModeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Clicking the level that is already stored returns here, so the refresh and apply calls
        // run only on a real change.
        if (ReminderPrefs.getReminderLevel() == 6)
            return;

        // The level is stored first; refresh and then apply follow in that order.
        ReminderPrefs.setReminderLevel(6);
        PowerModeActivity.refreshState(owner);
        PowerModeActivity.applyModeSettings(owner);
    }
}
