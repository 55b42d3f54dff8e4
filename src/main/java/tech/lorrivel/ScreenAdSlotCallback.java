/*
 * Ad listener that places the ad delivered to onEvent into BatteryInfoActivity's ad layout. It
 * makes the layout visible, matches eventName against the ConfigKeys type constants and casts the
 * object to the matching banner view, container view or NativeAd. The layout's children are
 * replaced with that view, and a shown event is recorded in CacheManager under EVENT_PREFIX, the
 * placement loc and a type suffix. onAdFailed hides the layout, and the remaining callbacks are
 * empty.
 */
package tech.lorrivel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import battery.info.BatteryInfoActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.newbattery.chargerhelper.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdSlotCallback implements AdListener {

    /**
     * Screen whose ad layout receives the ad; it is looked up through BatteryInfoActivity's static
     * accessor on each call.
     */
    final BatteryInfoActivity host;

    public ScreenAdSlotCallback(BatteryInfoActivity host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String loc) {
        // GONE takes the ad area out of the layout entirely when loading fails.
        BatteryInfoActivity.getAdLayout(host).setVisibility(View.GONE);
    }

    @Override
    public void onEvent(String eventName, String loc, Object object) {
        // Shown before the type is known, so an eventName outside the four constants leaves the
        // layout visible with its previous children.
        BatteryInfoActivity.getAdLayout(host).setVisibility(View.VISIBLE);
        if (eventName.equals(ConfigKeys.TYPE_BANNER)) {
            BannerAdView small = (BannerAdView) object;
            // Emptying the layout first keeps one ad at a time, and lets the same view object
            // return without Android throwing for a child that already has a parent.
            BatteryInfoActivity.getAdLayout(host).removeAllViews();
            BatteryInfoActivity.getAdLayout(host).addView(small);

            // show
            CacheManager.instance.record(ConfigKeys.EVENT_PREFIX + loc + StringConstants.suffixShown, null);
        } else if (eventName.equals(ConfigKeys.TYPE_BANNER_MEDIUM)) {
            BannerAdView med = (BannerAdView) object;
            BatteryInfoActivity.getAdLayout(host).removeAllViews();
            BatteryInfoActivity.getAdLayout(host).addView(med);

            // show
            CacheManager.instance.record(ConfigKeys.EVENT_PREFIX + loc + StringConstants.suffixShownMedium, null);
        } else if (eventName.equals(ConfigKeys.TYPE_BANNER_LARGE)) {
            // The large type is cast to AdContainerView and logs the suffixShown key, the same key
            // the small banner produces for this loc.
            AdContainerView big = (AdContainerView) object;
            BatteryInfoActivity.getAdLayout(host).removeAllViews();
            BatteryInfoActivity.getAdLayout(host).addView(big);

            // show
            CacheManager.instance.record(ConfigKeys.EVENT_PREFIX + loc + StringConstants.suffixShown, null);
        } else if (eventName.equals(ConfigKeys.TYPE_NATIVE)) {
            NativeAd loaddedNativeAd = (NativeAd) object;
            // Unregistering clears any earlier binding of the native ad before it is bound to the
            // new view tree.
            loaddedNativeAd.unregisterView();
            BatteryInfoActivity.getAdLayout(host).removeAllViews();
            // The inflated tree has no parent until it is added to the ad layout at the end of
            // this branch.
            LayoutInflater inflater = LayoutInflater.from(host);
            // Inflate the Ad view.
            View adView = inflater.inflate(R.layout.at, null);
            // Create native UI using the ad metadata.
            NativeAdLayout nativeAdLayout = adView.findViewById(R.id.gr);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.gt);
            // The options view is tied to the NativeAdLayout root of this tree and inserted at
            // index 0 of its emptied container.
            AdOptionsView adOptionsView = new AdOptionsView(host, loaddedNativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.gu);
            TextView nativeAdTitle = adView.findViewById(R.id.gv);
            MediaView nativeAdMedia = adView.findViewById(R.id.gs);
            TextView nativeAdSocialContext = adView.findViewById(R.id.gw);
            Button nativeAdCallToAction = adView.findViewById(R.id.gx);
            // Set the Text.
            nativeAdTitle.setText(loaddedNativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(loaddedNativeAd.getAdBodyText());
            // An ad without a call to action hides the button but keeps its space, so the layout
            // does not reflow.
            nativeAdCallToAction.setVisibility(loaddedNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(loaddedNativeAd.getAdCallToAction());
            // Register the title and CTA button as clickable views.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The title and the button are the only clickable views; the media and icon views are
            // passed separately for the library to fill.
            loaddedNativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            // The native view is added only once it is fully bound.
            BatteryInfoActivity.getAdLayout(host).addView(adView);

            // show
            CacheManager.instance.record(ConfigKeys.EVENT_PREFIX + loc + StringConstants.suffixShownNative, null);
        }
    }

    @Override
    public void onAdClicked() {
    }
}
