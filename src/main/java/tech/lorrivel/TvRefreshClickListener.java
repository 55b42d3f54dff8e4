/*
 * Forwards the click to PolicyActivity.proceedToMain for the owning activity; the listener keeps
 * no state besides that reference.
 */
package tech.lorrivel;

import android.view.View;

import welcome.intro.consent.policy.PolicyActivity;

public class TvRefreshClickListener implements View.OnClickListener {

    final PolicyActivity owner;

    public TvRefreshClickListener(PolicyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PolicyActivity.proceedToMain(owner);
    }
}
