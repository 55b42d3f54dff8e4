/*
 * Click listener that opens FeedbackActivity from the held BatteryActivity and then finishes that
 * BatteryActivity.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import app.feedback.FeedbackActivity;
import battery.BatteryActivity;

public class StartActivityClickListener implements View.OnClickListener {
    final BatteryActivity activity;

    public StartActivityClickListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
        // Finishing after the launch removes the battery screen from the back stack, so Back from
        // the feedback screen does not return to it.
        activity.finish();
    }
}
