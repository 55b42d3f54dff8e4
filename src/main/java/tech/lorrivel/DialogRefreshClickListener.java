/*
 * Forwards the click to FeedbackActivity.triggerShare for the owning feedback activity; the
 * listener holds no other state.
 */
package tech.lorrivel;

import android.view.View;

import app.feedback.FeedbackActivity;

public class DialogRefreshClickListener implements View.OnClickListener {

    final FeedbackActivity owner;

    public DialogRefreshClickListener(FeedbackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FeedbackActivity.triggerShare(owner);
    }
}
