package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeActivity;

/**
 * Opens this app's page in the store; a phone without a store app ignores the click.
 */
public class RateClickListener implements View.OnClickListener {

    final HomeActivity owner;

    public RateClickListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.getPackageName())));
        } catch (Throwable ignored) {}
    }
}
