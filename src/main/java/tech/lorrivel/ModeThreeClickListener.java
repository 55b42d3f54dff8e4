/*
 * Selects reminder level 3 when clicked, then asks the power-mode activity to refresh its state
 * and apply its mode settings.
 */
package tech.lorrivel;

import android.view.View;

import gr.valsafen.power.PowerModeActivity;

public class ModeThreeClickListener implements View.OnClickListener {

    final PowerModeActivity owner;

    public ModeThreeClickListener(PowerModeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // If level 3 is already stored, the click is ignored and the refresh and apply calls are
        // skipped.
        if (ReminderPrefs.getReminderLevel() == 3)
            return;

        // The level is written before the activity's refresh and apply calls run.
        ReminderPrefs.setReminderLevel(3);
        PowerModeActivity.refreshState(owner);
        PowerModeActivity.applyModeSettings(owner);
    }
}
