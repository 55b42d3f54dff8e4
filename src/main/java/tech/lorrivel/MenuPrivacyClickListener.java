package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import app.home.HomeActivity;

/**
 * Drawer row: closes the drawer and opens the privacy page, like the link on the policy screen.
 */
public class MenuPrivacyClickListener implements View.OnClickListener {

    final HomeActivity owner;

    public MenuPrivacyClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.getDrawerLayout(owner).closeDrawer(Gravity.START);
        try {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyLinkClickListener.PRIVACY_URL)));
        } catch (Throwable ignored) {}
    }
}
