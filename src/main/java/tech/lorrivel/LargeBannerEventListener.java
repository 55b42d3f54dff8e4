package tech.lorrivel;

import static tech.lorrivel.AdKeys.batchKey;
import static tech.lorrivel.AdKeys.deviceKey;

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
        CacheManager.listener.logEvent(deviceKey + key + batchKey, null);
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
