/*
 * Handles the outcome of one TYPE_INTERSTITIAL_RETRY load. A timely success ends the waterfall and
 * hands the view to the callback. A late success or a failure drops the head source and calls
 * AdLoader.loadAd to try the next one. Clicks are logged and forwarded and closes are forwarded,
 * while the remaining events only reach the base adapter.
 */
package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_LOADED;
import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_FAILED;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_CLICK;
import static tech.lorrivel.ConfigKeys.TYPE_INTERSTITIAL_RETRY;

import android.content.Context;

/**
 * Listens to a load started by loadInterstitialViewRetry and races InterstitialRetryTimeoutTask through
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
        // The loaded event is logged before the timeout check, so it appears even for a late load
        // that is then discarded.
        CacheManager.listener.logEvent(EVENT_PREFIX + key + INTERSTITIAL_RETRY_LOADED, null);
        // Loaded after the timeout already fired: drop this source and continue.
        if (AdLoader.interstitialRetryTimedOut.contains(key)) {
            try {
                // The entry may already be gone, in which case the removal throws and the error is
                // ignored. loadAd then finds no list and does nothing.
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // Adding the id to Done keeps the pending timeout task from dropping a source.
            // Removing the entry makes any later loadAd for this key a no-op.
            AdLoader.interstitialRetryDone.add(key);
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onAdLoaded();
            }
            if (callback != null) {
                callback.onEvent(TYPE_INTERSTITIAL_RETRY, key, interstitialAd);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // Done is set first so the pending timeout task does not also advance the list for this
        // attempt.
        AdLoader.interstitialRetryDone.add(key);

        CacheManager.listener.logEvent(EVENT_PREFIX + key + INTERSTITIAL_RETRY_FAILED, null);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable throwable) {
        }

        try {
            // For example, with [A] and A failing, the removal leaves [], so onAdFailed receives
            // describeError(code), and then loadAd sees the empty list and removes the key. If the
            // entry is missing, the call throws inside the try and onAdFailed is skipped.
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
        CacheManager.listener.logEvent(EVENT_PREFIX + key + INTERSTITIAL_RETRY_CLICK, null);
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
