package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;
import static tech.lorrivel.ConfigKeys.BANNER_CLICK;

/**
 * Installed on a cached banner by showBanner. It forwards clicks and closes and logs clicks under
 * BANNER_CLICK; with a null callback it only logs.
 */
final class BannerEventListener extends AdEventAdapter {
    final String key;
    final AdListener callback;

    BannerEventListener(String key, AdListener callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        CacheManager.listener.logEvent(EVENT_PREFIX + key + BANNER_CLICK, null);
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
