/*
 * Click handler bound to one quick settings activity; a click only finishes it, with no settings
 * written and no ads recorded.
 */
package tech.lorrivel;

import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class QuickSettingsCloseClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public QuickSettingsCloseClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Closes the owning quick settings activity.
        owner.finish();
    }
}
