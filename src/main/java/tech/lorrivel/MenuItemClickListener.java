/*
 * Click handler for Home's menu button: it opens the owning activity's drawer from the start edge
 * and does nothing else.
 */
package tech.lorrivel;

import android.view.Gravity;
import android.view.View;

import app.home.HomeActivity;

/**
 * Menu button: opens the drawer.
 */
public class MenuItemClickListener implements View.OnClickListener {

    final HomeActivity owner;

    public MenuItemClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.getDrawerLayout(owner).openDrawer(Gravity.START);
    }
}
