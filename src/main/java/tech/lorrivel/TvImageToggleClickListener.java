/*
 * Flips the owner's accepted flag on each click and sets the close-button image to match: fp when
 * accepted, fo when not.
 */
package tech.lorrivel;

import android.view.View;

import welcome.intro.consent.policy.PolicyActivity;

public class TvImageToggleClickListener implements View.OnClickListener {

    final PolicyActivity owner;

    public TvImageToggleClickListener(PolicyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The field is flipped first, so the image chosen below always matches its new value.
        owner.accepted = !owner.accepted;

        if (owner.accepted)
            PolicyActivity.getCloseButton(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fp);
        else
            PolicyActivity.getCloseButton(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fo);
    }
}
