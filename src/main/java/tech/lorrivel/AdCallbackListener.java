package tech.lorrivel;

/**
 * Listener for a shown ad.
 * Records the event and forwards it on onAdClicked, forwards onInterstitialDismissed as a close to the callback.
 */
final class AdCallbackListener implements com.facebook.ads.InterstitialAdListener {

    final AdListener callback;
    final String key;

    AdCallbackListener(AdListener callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
    }

    /**
     * onAdClicked records under FB_INTERSTITIAL_CLICK, the same suffix FacebookInterstitialLoadListener uses, then forwards a
     * click.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.FB_INTERSTITIAL_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    /**
     * onInterstitialDismissed is the only path here that reports onClosed. Every other callback is empty.
     */
    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // forward dismissal to caller
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
