package tech.lorrivel;

import static tech.lorrivel.AdKeys.deviceKey;
import static tech.lorrivel.AdKeys.gatewayKey;

/**
 * Installed by showInterstitialView. Clicks log gatewayKey, the same suffix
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
        CacheManager.listener.logEvent(deviceKey + key + gatewayKey, null);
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
