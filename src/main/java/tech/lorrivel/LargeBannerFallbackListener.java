package tech.lorrivel;

import static tech.lorrivel.AdKeys.attemptKey;
import static tech.lorrivel.AdKeys.batchKey;
import static tech.lorrivel.AdKeys.configKey;
import static tech.lorrivel.AdKeys.deviceKey;
import static tech.lorrivel.AdKeys.itemKey;

import android.content.Context;

/**
 * Listens to a load started by loadLargeBannerView and races LargeBannerTimeoutTask through
 * largeBannerDone and largeBannerTimedOut.
 */
final class LargeBannerFallbackListener extends AdEventAdapter {
    final String key;
    final Context context;
    final AdListener callback;
    final LargeBannerAdView bannerView;

    LargeBannerFallbackListener(String key, Context context, AdListener callback, LargeBannerAdView bannerView) {
        this.key = key;
        this.context = context;
        this.callback = callback;
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        CacheManager.listener.logEvent(deviceKey + key + itemKey, null);
        // Loaded after the timeout already fired: drop this source and continue.
        if (AdLoader.largeBannerTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // Done is set first, so the pending timeout does nothing. Removing the list ends the
            // waterfall for this id.
            AdLoader.largeBannerDone.add(key);
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onAdLoaded();
            }
            if (callback != null) {
                callback.onEvent(configKey, key, bannerView);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // Keeps the pending timeout from dropping a second source for this one failure.
        AdLoader.largeBannerDone.add(key);

        CacheManager.listener.logEvent(deviceKey + key + attemptKey, null);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable throwable) {
        }

        try {
            // Only the last source's failure reaches onAdFailed. The following loadAd removes the
            // empty entry and stops.
            if (CacheManager.loadedAds.get(key).size() == 0) {
                if (callback != null) {
                    callback.onAdFailed(AdLoader.describeError(code));
                }
            }
        } catch (Throwable throwable) {
        }

        AdLoader.loadAd(context, key, callback);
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
