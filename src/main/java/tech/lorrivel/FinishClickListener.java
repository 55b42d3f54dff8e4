/*
 * Click listener that finishes the ShareActivity it was built with on any click.
 */
package tech.lorrivel;

import android.view.View;

import share.ShareActivity;

public class FinishClickListener implements View.OnClickListener {

    final ShareActivity activity;

    public FinishClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
