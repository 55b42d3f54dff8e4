package tech.lorrivel;

/**
 * Listener that records the event for the placement and notifies the callback on onAdClicked.
 * All other events are ignored.
 */
final class AdFallbackListener implements com.facebook.ads.NativeAdListener {

    /**
     * This is the middle of the event name built in onAdClicked, between EVENT_PREFIX and NATIVE_CLICK.
     */
    final String placementId;
    final AdListener callback;

    AdFallbackListener(String placementId, AdListener callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad adView) {
    }

    @Override
    public void onError(com.facebook.ads.Ad adView, com.facebook.ads.AdError error) {
    }

    /**
     * Only onAdClicked does anything here. The event is recorded before the null check, so it is written
     * even when no callback was given.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad adView) {
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + placementId + ConfigKeys.NATIVE_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad adView) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad adView) {
    }
}
