/*
 * Handles a tap on a drawer row: it closes the home screen's drawer and then starts the feedback
 * activity from that screen.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.feedback.FeedbackActivity;
import app.home.HomeActivity;

/**
 * Drawer row: closes the drawer and opens the feedback screen.
 */
public class FeedbackClickListener implements View.OnClickListener {

    final HomeActivity owner;

    public FeedbackClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The drawer is reached through the activity's static getter and closed on the start edge
        // before the new screen opens.
        HomeActivity.getDrawerLayout(owner).closeDrawer(Gravity.START);
        owner.startActivity(new Intent(owner, FeedbackActivity.class));
    }
}
