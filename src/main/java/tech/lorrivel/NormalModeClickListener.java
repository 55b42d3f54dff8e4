/*
 * Click handler that only finishes the owning power mode activity; unlike the save mode row, it
 * stores no level and applies nothing.
 */
package tech.lorrivel;

import android.view.View;

import gr.valsafen.power.PowerModeActivity;

public class NormalModeClickListener implements View.OnClickListener {

    final PowerModeActivity owner;

    public NormalModeClickListener(PowerModeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Back row: closes the power mode screen.
        owner.finish();
    }
}
