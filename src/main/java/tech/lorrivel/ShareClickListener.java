/*
 * Click handler for a Home drawer row: it closes the drawer from the start edge, then leaves the
 * sharing itself to Home's share routine.
 */
package tech.lorrivel;

import android.view.Gravity;
import android.view.View;

import app.home.HomeActivity;

/**
 * Drawer row: closes the drawer and shares the app.
 */
public class ShareClickListener implements View.OnClickListener {

    final HomeActivity owner;

    public ShareClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.getDrawerLayout(owner).closeDrawer(Gravity.START);
        HomeActivity.callShareApp(owner);
    }
}
