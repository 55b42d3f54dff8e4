/*
 * Click handler that opens the power mode screen, using the Home screen it holds as the Context
 * for the Intent.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import app.home.HomeActivity;
import gr.valsafen.power.PowerModeActivity;

/**
 * Mode icon: opens the power mode screen.
 */
public class BatteryClickListener implements View.OnClickListener {

    /**
     * Every click starts the screen from this same Home instance.
     */
    final HomeActivity owner;

    public BatteryClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, PowerModeActivity.class));
    }
}
