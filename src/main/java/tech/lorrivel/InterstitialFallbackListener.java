package tech.lorrivel;

import static tech.lorrivel.AdKeys.deadlineKey;
import static tech.lorrivel.AdKeys.deviceKey;
import static tech.lorrivel.AdKeys.formKey;
import static tech.lorrivel.AdKeys.gatewayKey;
import static tech.lorrivel.AdKeys.nonceKey;

import android.content.Context;

/**
 * Listens to a load started by loadInterstitialViewRetry and races InterstitialTimeoutTask through
 * interstitialRetryDone and interstitialRetryTimedOut.
 */
final class InterstitialFallbackListener extends AdEventAdapter {
    final String key;
    final Context context;
    final AdListener callback;
    final InterstitialAdView interstitialAd;

    InterstitialFallbackListener(String key, Context context, AdListener callback, InterstitialAdView interstitialAd) {
        this.key = key;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        CacheManager.listener.logEvent(deviceKey + key + deadlineKey, null);
        // Loaded after the timeout already fired: drop this source and continue.
        if (AdLoader.interstitialRetryTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // Done is set first so the pending timeout does nothing. Removing the whole list ends
            // the waterfall for this id.
            AdLoader.interstitialRetryDone.add(key);
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onAdLoaded();
            }
            if (callback != null) {
                callback.onEvent(nonceKey, key, interstitialAd);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // Setting Done keeps the pending timeout from dropping a second source for the same
        // failure.
        AdLoader.interstitialRetryDone.add(key);

        CacheManager.listener.logEvent(deviceKey + key + formKey, null);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable throwable) {
        }

        // onAdFailed goes out only after the last source fails. The following loadAd then sees the
        // empty list, removes the entry and stops.
        try {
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
        CacheManager.listener.logEvent(deviceKey + key + gatewayKey, null);
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
