/*
 * Routes native ad events into a NativeAdapterListener, passing the adapter it was built with on
 * each forwarded call. Content, app-install and unified ads are wrapped in their matching mapper
 * before forwarding. Custom template ads, and the asset name string of a custom click, go through
 * as received. Click, open, close, leave-application, impression and failure events map one to
 * one.
 */
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class NativeAdListener extends AdEventListener implements ContentAdLoadListener, AppInstallAdLoadListener, CustomTemplateAdLoadListener, CustomClickListener, UnifiedAdLoadListener {
    private AbstractAdViewAdapter adapter;

    private NativeAdapterListener listener;

    public NativeAdListener(AbstractAdViewAdapter adapter, NativeAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Forwards nothing here; only the typed load callbacks below deliver a loaded ad to the
     * listener.
     */
    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdFailedToLoad(int i) {
        this.listener.onAdFailedToLoad(this.adapter, i);
    }

    @Override
    public final void onContentAdLoaded(ContentAd nativeContentAd) {
        // Building the mapper copies the ad's fields at once, so a null headline, body or call to
        // action throws here, before the listener is reached.
        this.listener.onContentAdLoaded(this.adapter, new NativeContentAdMapper(nativeContentAd));
    }

    @Override
    public final void onAppInstallAdLoaded(AppInstallAd nativeAppInstallAd) {
        this.listener.onAppInstallAdLoaded(this.adapter, new NativeAppInstallAdMapper(nativeAppInstallAd));
    }

    @Override
    public final void onCustomTemplateAdLoaded(CustomTemplateAd nativeCustomTemplateAd) {
        this.listener.onCustomTemplateAdLoaded(this.adapter, nativeCustomTemplateAd);
    }

    @Override
    public final void onCustomClick(CustomTemplateAd nativeCustomTemplateAd, String str) {
        this.listener.onCustomClick(this.adapter, nativeCustomTemplateAd, str);
    }

    @Override
    public final void onUnifiedAdLoaded(UnifiedAd unifiedNativeAd) {
        this.listener.onUnifiedAdLoaded(this.adapter, new UnifiedNativeAdMapper(unifiedNativeAd));
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdLeftApplication() {
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdImpression(this.adapter);
    }
}
