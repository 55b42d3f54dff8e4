/*
 * Finishes the owning feedback activity when the attached view is clicked, and does nothing else.
 */
package tech.lorrivel;

import android.view.View;

import app.feedback.FeedbackActivity;

public class DialogCloseClickListener implements View.OnClickListener {

    final FeedbackActivity owner;

    public DialogCloseClickListener(FeedbackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
