/*
 * Selects reminder level 5 when clicked, then asks the power-mode activity to refresh its state
 * and apply its mode settings.
 */
package tech.lorrivel;

import android.view.View;

import gr.valsafen.power.PowerModeActivity;

public class ModeFiveClickListener implements View.OnClickListener {

    final PowerModeActivity owner;

    public ModeFiveClickListener(PowerModeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Clicking the level that is already stored returns early, so the refresh and apply calls
        // run only on a real change.
        if (ReminderPrefs.getReminderLevel() == 5)
            return;

        // The new level is stored before the activity's refresh and apply calls are made.
        ReminderPrefs.setReminderLevel(5);
        PowerModeActivity.refreshState(owner);
        PowerModeActivity.applyModeSettings(owner);
    }
}
