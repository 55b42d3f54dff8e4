/*
 * Click listener that forwards every click to ShareActivity.shareFrom, passing the ShareActivity
 * it was built with.
 */
package tech.lorrivel;

import android.view.View;

import share.ShareActivity;

public class ActionClickListener implements View.OnClickListener {

    final ShareActivity activity;

    public ActionClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareActivity.shareFrom(activity);
    }
}
