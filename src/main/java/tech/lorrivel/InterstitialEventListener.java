package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_CLICK;

/**
 * Installed by showInterstitialView. Clicks log INTERSTITIAL_RETRY_CLICK, the same suffix
 * InterstitialFallbackListener uses, so cached and fresh clicks look alike.
 */
final class InterstitialEventListener extends AdEventAdapter {
    final String key;
    final AdListener callback;

    InterstitialEventListener(String key, AdListener callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        CacheManager.listener.logEvent(EVENT_PREFIX + key + INTERSTITIAL_RETRY_CLICK, null);
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
