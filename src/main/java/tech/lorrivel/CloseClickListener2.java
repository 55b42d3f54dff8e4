package tech.lorrivel;

import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class CloseClickListener2 implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public CloseClickListener2(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Closes the owning quick settings activity.
        owner.finish();
    }
}
