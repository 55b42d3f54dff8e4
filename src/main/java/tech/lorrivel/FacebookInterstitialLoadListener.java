package tech.lorrivel;

import android.content.Context;

/**
 * Listener for Facebook interstitial load events.
 * On error it moves on to the next entry, on load it hands the ad to the callback
 * unless a retry is already running.
 */
final class FacebookInterstitialLoadListener extends com.facebook.ads.AbstractAdListener {

    final String key;
    final AdListener callback;
    final Context context;
    final com.facebook.ads.InterstitialAd interstitialAd;

    FacebookInterstitialLoadListener(String key, AdListener callback, Context context, com.facebook.ads.InterstitialAd interstitialAd) {
        this.key = key;
        this.callback = callback;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        // Every override calls the superclass first, then adds its own handling.
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        super.onError(ad, error);
        // This is set before anything else, so a pending FacebookInterstitialTimeoutTask returns without
        // dropping another entry.
        AdLoader.facebookInterstitialDone.add(key);
        // record the error event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.FB_INTERSTITIAL_FAILED, null);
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
                    callback.onFailed(error.getErrorMessage());
                }
            }
        } catch (Throwable t) {
            // size check failed
        }
        // This loads again whether or not entries remain.
        AdLoader.loadAd(context, key, callback);
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        super.onAdClicked(ad);
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.FB_INTERSTITIAL_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        super.onAdLoaded(ad);
        // record the load event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.FB_INTERSTITIAL_LOADED, null);
        // A retry has already moved on, so this ad is discarded. The head entry is dropped and the
        // next one loaded.
        if (AdLoader.facebookInterstitialTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable t) {
                // nothing to remove
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // finish and hand the ad to the callback
            AdLoader.facebookInterstitialDone.add(key);
            // Removing the list means later remove(0) calls for this key fail and are swallowed.
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onLoaded();
            }
            if (callback != null) {
                // The ad is tagged TYPE_FB_INTERSTITIAL, the label AdPreloader uses for com.facebook.ads.InterstitialAd ads.
                callback.onAdReady(ConfigKeys.TYPE_FB_INTERSTITIAL, key, interstitialAd);
            }
        }
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        super.onInterstitialDismissed(ad);
        // The close is forwarded only after the superclass has handled onInterstitialDismissed.
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        super.onLoggingImpression(ad);
    }
}
