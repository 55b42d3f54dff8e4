package tech.lorrivel;

/**
 * Records clicks for the key and forwards clicks and closes to the callback.
 */
final class FallbackAdListener extends BaseAdListener {

    final String key;
    final AdListener callback;

    FallbackAdListener(String key, AdListener callback) {
        this.key = key;
        this.callback = callback;
    }

    /**
     * Clicks are recorded under INTERSTITIAL_CLICK, the same suffix InterstitialLoadAdapter uses.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // record the click and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.INTERSTITIAL_CLICK, null);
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
