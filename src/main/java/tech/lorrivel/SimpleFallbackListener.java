package tech.lorrivel;

/**
 * Records clicks for the key and forwards clicks and closes to the callback.
 */
final class SimpleFallbackListener extends BaseAdListener {

    final String key;
    final AdListener callback;

    SimpleFallbackListener(String key, AdListener callback) {
        this.key = key;
        this.callback = callback;
    }

    /**
     * Clicks are recorded under VIEW_CLICK, the same suffix BannerFallbackAdapter uses.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // record the click and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.VIEW_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    /**
     * The superclass handles the close before it is forwarded.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (callback != null) {
            callback.onClosed();
        }
    }
}
