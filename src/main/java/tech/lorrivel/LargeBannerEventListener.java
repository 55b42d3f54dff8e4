/*
 * Installed by showLargeBanner on a cached large banner. Clicks are logged under VIEW_CLICK, the
 * same key LargeBannerFallbackListener logs, and clicks and closes are forwarded when a callback
 * is set.
 */
package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.VIEW_CLICK;
import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;

final class LargeBannerEventListener extends AdEventAdapter {
    final String key;
    final AdListener callback;

    LargeBannerEventListener(String key, AdListener callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        CacheManager.listener.logEvent(EVENT_PREFIX + key + VIEW_CLICK, null);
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
