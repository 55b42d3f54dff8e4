package tech.lorrivel;

import android.view.View;

import gr.valsafen.power.PowerModeActivity;

public class SaveModeClickListener implements View.OnClickListener {

    final PowerModeActivity owner;

    public SaveModeClickListener(PowerModeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Re-tapping the active level 2 does nothing; otherwise the level is stored before the
        // refresh and apply calls.
        if (ReminderPrefs.getReminderLevel() == 2)
            return;

        ReminderPrefs.setReminderLevel(2);
        PowerModeActivity.refreshState(owner);
        PowerModeActivity.applyModeSettings(owner);
    }
}
