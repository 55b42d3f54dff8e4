/*
 * Click handler on the policy screen that opens the privacy page through a view intent; the
 * drawer's privacy row reuses PRIVACY_URL.
 */
package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import welcome.intro.consent.policy.PolicyActivity;

public class PrivacyLinkClickListener implements View.OnClickListener {

    /** The privacy policy page. */
    public static final String PRIVACY_URL = "https://privacy.vendor.example";

    final PolicyActivity owner;

    public PrivacyLinkClickListener(PolicyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Failures, such as no app to view the page, are dropped.
        try {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
        } catch (Throwable ignored) {}
    }
}
