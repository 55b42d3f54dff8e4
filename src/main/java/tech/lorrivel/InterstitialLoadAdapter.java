package tech.lorrivel;

import android.content.Context;

/**
 * Listener for interstitial view load events.
 * On error it moves on to the next entry, on load it hands the ad to the callback
 * unless a retry is already running.
 */
final class InterstitialLoadAdapter extends BaseAdListener {

    final String key;
    final Context context;
    final AdListener callback;
    final InterstitialAdView interstitialAd;

    InterstitialLoadAdapter(String key, Context context, AdListener callback, InterstitialAdView interstitialAd) {
        this.key = key;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // Every override calls the superclass first. The load is recorded under INTERSTITIAL_LOADED before
        // deciding what to do with it.
        super.onAdLoaded();
        // record the load event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.INTERSTITIAL_LOADED, null);
        // interstitialViewTimedOut is set by InterstitialViewTimeoutTask. When it is set, the loaded ad is discarded and
        // the next entry tried.
        if (AdLoader.interstitialViewTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable t) {
                // nothing to remove
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // finish and hand the ad to the callback
            AdLoader.interstitialViewDone.add(key);
            // Removing the list means later remove(0) calls for this key fail and are swallowed.
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onLoaded();
            }
            if (callback != null) {
                // The ad is tagged TYPE_INTERSTITIAL, the label AdPreloader uses for InterstitialAdView
                // loads through loadInterstitial.
                callback.onAdReady(ConfigKeys.TYPE_INTERSTITIAL, key, interstitialAd);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // This is set right after the superclass call, so a pending InterstitialViewTimeoutTask returns without
        // dropping another entry.
        AdLoader.interstitialViewDone.add(key);
        // record the error event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.INTERSTITIAL_FAILED, null);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        try {
            // onFailed fires only when no entries remain. A missing list throws and is swallowed,
            // so nothing is reported then.
            if (CacheManager.loadedAds.get(key).size() == 0) {
                if (callback != null) {
                    callback.onFailed(AdLoader.describeError(errorCode));
                }
            }
        } catch (Throwable t) {
            // size check failed
        }
        // This loads again whether or not entries remain.
        AdLoader.loadAd(context, key, callback);
    }

    /**
     * Clicks are recorded under INTERSTITIAL_CLICK, which is shared with FallbackAdListener.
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

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (callback != null) {
            callback.onClosed();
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
