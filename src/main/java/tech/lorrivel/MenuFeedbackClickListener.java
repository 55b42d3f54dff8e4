/*
 * Click handler for a Home drawer row: it closes the drawer from the start edge, then starts the
 * share screen from the owning activity.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.home.HomeActivity;
import share.ShareActivity;

/**
 * Drawer row: closes the drawer and opens the share screen.
 */
public class MenuFeedbackClickListener implements View.OnClickListener {

    /**
     * This is the Home activity whose drawer is closed and which launches the next screen.
     */
    final HomeActivity owner;

    public MenuFeedbackClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.getDrawerLayout(owner).closeDrawer(Gravity.START);
        owner.startActivity(new Intent(owner, ShareActivity.class));
    }
}
