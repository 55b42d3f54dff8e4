/*
 * Receives ad callbacks for the feedback activity and shows each delivered ad in its contact
 * layout. onEvent makes the container visible and branches on the provider string against the
 * ConfigKeys types. Each branch swaps the container's contents for the ad and logs a shown event
 * through CacheManager.listener. A native ad is first placed into an inflated layout filled from
 * its metadata. onAdFailed hides the container; the closed, loaded and clicked callbacks are
 * empty.
 */
package tech.lorrivel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import app.feedback.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

public class SecondAdViewCallback implements AdListener {

    /**
     * The feedback activity whose contact layout hosts the ad, reached through FeedbackActivity's
     * static accessors.
     */
    final FeedbackActivity owner;

    public SecondAdViewCallback(FeedbackActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String id) {
        // GONE collapses the container's space, so a failed load leaves no blank area in the
        // layout.
        FeedbackActivity.getContactLayout(owner).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onEvent(String provider, String id, Object adView) {

        // This runs before any type check, so a provider string that matches no branch leaves the
        // container visible with its old contents.
        FeedbackActivity.getContactLayout(owner).setVisibility(View.VISIBLE);

        // provider must not be null because equals is called on it. adView must match the class
        // that its branch casts to, or a ClassCastException is thrown.
        if (provider.equals(ConfigKeys.TYPE_BANNER)) {

            AdHostView bannerView = (AdHostView) adView;

            // After the clear and add, the container holds just this one ad.
            FeedbackActivity.getContactLayout(owner).removeAllViews();
            FeedbackActivity.getContactLayout(owner).addView(bannerView);
            // Event name is EVENT_PREFIX + id + suffix: suffixShown for host and panel
            // views, suffixShownMedium for the alt host, suffixShownNative for native.
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShown, null);
        } else if (provider.equals(ConfigKeys.TYPE_BANNER_MEDIUM)) {
            AdHostView mediumBannerView = (AdHostView) adView;

            FeedbackActivity.getContactLayout(owner).removeAllViews();
            FeedbackActivity.getContactLayout(owner).addView(mediumBannerView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShownMedium, null);
        } else if (provider.equals(ConfigKeys.TYPE_BANNER_LARGE)) {
            // The large type is cast to AdPanelView, not to the AdHostView used by the two other
            // banner branches.
            AdPanelView largeBannerView = (AdPanelView) adView;

            FeedbackActivity.getContactLayout(owner).removeAllViews();
            FeedbackActivity.getContactLayout(owner).addView(largeBannerView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShown, null);
        } else if (provider.equals(ConfigKeys.TYPE_NATIVE)) {
            com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd) adView;

            // Releases any earlier registration of this ad object before it is registered on a
            // newly inflated layout, so the same ad delivered again is not bound to an old view.
            nativeAd.unregisterView();

            FeedbackActivity.getContactLayout(owner).removeAllViews();
            // The view is inflated without a parent and is attached to the container only after
            // registration.
            View adSubView = View.inflate(owner, com.newbattery.chargerhelper.R.layout.at, null);

            NativeAdLayout nativeAdLayout = (NativeAdLayout) adSubView.findViewById(com.newbattery.chargerhelper.R.id.gr);
            LinearLayout adChoicesContainer = (LinearLayout) adSubView.findViewById(com.newbattery.chargerhelper.R.id.gt);
            // The options view is tied to the ad layout in the inflated view and inserted first in
            // its container after that container is cleared.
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

            // INVISIBLE keeps the button's space when there is no call to action, so the layout
            // does not shift; its text is still set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // The whole inflated view is registered along with its media and icon views; only the
            // title and button in the list handle clicks.
            nativeAd.registerViewForInteraction(adSubView, nativeAdMedia, nativeAdIcon, clickableViews);

            // The view is attached after registration, and the shown event is logged after it is
            // in place.
            FeedbackActivity.getContactLayout(owner).addView(adSubView);
            CacheManager.listener.logEvent(ConfigKeys.EVENT_PREFIX + id + StringConstants.suffixShownNative, null);
        }
    }
}
