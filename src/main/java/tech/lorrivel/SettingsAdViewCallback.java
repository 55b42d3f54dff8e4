/*
 * Receives ad callbacks for the quick-settings activity and shows each delivered ad in its ad
 * layout. onEvent makes the layout visible and branches on the network string against the
 * ConfigKeys types. Each branch replaces the layout's contents with the ad and logs a shown event
 * through CacheManager.listener. A native ad is first placed into an inflated layout filled from
 * its metadata. onAdFailed hides the layout; the closed, loaded and clicked callbacks do nothing.
 */
package tech.lorrivel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.beldavik.quick.settings.QuickSettingsActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdViewCallback implements AdListener {

    /**
     * The quick-settings activity whose ad layout shows the ad, reached through
     * QuickSettingsActivity's static accessors.
     */
    final QuickSettingsActivity owner;

    public SettingsAdViewCallback(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String id) {
        // GONE removes the layout's space entirely, so no empty slot remains after a failed load.
        QuickSettingsActivity.getAdLayout(owner).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onEvent(String network, String id, Object adView) {

        // This runs before the branch is chosen, so a network string that matches no type leaves
        // the layout visible with its previous content.
        QuickSettingsActivity.getAdLayout(owner).setVisibility(View.VISIBLE);

        // network must be non-null because equals is called on it. adView has to be the class that
        // its branch casts to, otherwise a ClassCastException is thrown.
        if (network.equals(ConfigKeys.TYPE_BANNER)) {
            AdHostView bannerView = (AdHostView)adView;

            // Clearing before adding leaves exactly this ad in the layout.
            QuickSettingsActivity.getAdLayout(owner).removeAllViews();
            QuickSettingsActivity.getAdLayout(owner).addView(bannerView);
            // Event name is EVENT_PREFIX + id + suffix: suffixShown for host and panel
            // views, suffixShownMedium for the alt host, suffixShownNative for native.
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShown, null);
        } else if (network.equals(ConfigKeys.TYPE_BANNER_MEDIUM)) {
            AdHostView mediumBannerView = (AdHostView)adView;

            QuickSettingsActivity.getAdLayout(owner).removeAllViews();
            QuickSettingsActivity.getAdLayout(owner).addView(mediumBannerView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShownMedium, null);
        } else if (network.equals(ConfigKeys.TYPE_BANNER_LARGE)) {
            // The large type arrives as an AdPanelView, unlike the AdHostView of the two other
            // banner branches.
            AdPanelView largeBannerView = (AdPanelView)adView;

            QuickSettingsActivity.getAdLayout(owner).removeAllViews();
            QuickSettingsActivity.getAdLayout(owner).addView(largeBannerView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShown, null);
        } else if (network.equals(ConfigKeys.TYPE_NATIVE)) {
            com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd)adView;

            // Releases any previous registration of this ad object before it is bound to a new
            // inflated layout below, so an ad delivered again does not stay tied to an old view.
            nativeAd.unregisterView();

            QuickSettingsActivity.getAdLayout(owner).removeAllViews();
            // Inflated with no parent; it is added to the ad layout only at the end, once
            // registration is done.
            View adSubView = View.inflate(owner, com.newbattery.chargerhelper.R.layout.at, null);

            NativeAdLayout nativeAdLayout = (NativeAdLayout) adSubView.findViewById(com.newbattery.chargerhelper.R.id.gr);
            LinearLayout adChoicesContainer = (LinearLayout) adSubView.findViewById(com.newbattery.chargerhelper.R.id.gt);
            // The options view is created for the ad layout inside the inflated view and placed
            // first in its cleared container.
            com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(owner, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata

            AdIconView nativeAdIcon = adSubView.findViewById(com.newbattery.chargerhelper.R.id.gu);
            TextView nativeAdTitle = adSubView.findViewById(com.newbattery.chargerhelper.R.id.gv);
            MediaView nativeAdMedia = adSubView.findViewById(com.newbattery.chargerhelper.R.id.gs);
            TextView nativeAdBody = adSubView.findViewById(com.newbattery.chargerhelper.R.id.gw);
            Button nativeAdCallToAction = adSubView.findViewById(com.newbattery.chargerhelper.R.id.gx);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());

            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action, so the layout stays stable; its text is set in both cases.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Registers the whole inflated view with its media and icon views; only the title and
            // button from the list receive clicks.
            nativeAd.registerViewForInteraction(adSubView, nativeAdMedia, nativeAdIcon, clickableViews);

            // Attached only after registration; the shown event is logged once the view is in the
            // layout.
            QuickSettingsActivity.getAdLayout(owner).addView(adSubView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShownNative, null);
        }
    }
}
