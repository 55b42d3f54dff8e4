package tech.lorrivel;

/**
 * Listener that records the event for the placement and notifies the callback on c().
 * All other events are ignored.
 */
final class AdFallbackListener implements com.facebook.ads.az {

    /**
     * This is the middle of the event name built in c(), between deviceKey and linkKey.
     */
    final String placementId;
    final AdListener callback;

    AdFallbackListener(String placementId, AdListener callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public void h(com.facebook.ads.m adView) {
    }

    @Override
    public void h(com.facebook.ads.m adView, com.facebook.ads.x error) {
    }

    /**
     * Only c() does anything here. The event is recorded before the null check, so it is written
     * even when no callback was given.
     */
    @Override
    public void c(com.facebook.ads.m adView) {
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.deviceKey + placementId + ConfigKeys.linkKey, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void t(com.facebook.ads.m adView) {
    }

    @Override
    public void x(com.facebook.ads.m adView) {
    }
}
