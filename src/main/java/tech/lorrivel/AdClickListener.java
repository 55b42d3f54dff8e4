/*
 * Click handler that opens the quick settings screen, using the Home screen it holds as the
 * Context for the Intent.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import app.home.HomeActivity;
import ca.beldavik.quick.settings.QuickSettingsActivity;

/**
 * Tools card: opens the quick settings screen.
 */
public class AdClickListener implements View.OnClickListener {

    /**
     * Every click starts the screen from this same Home instance.
     */
    final HomeActivity owner;

    public AdClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, QuickSettingsActivity.class));
    }
}
