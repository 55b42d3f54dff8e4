package tech.lorrivel;

import android.content.Context;

/**
 * Listener for native ad load events.
 * On error it moves on to the next entry, on load it hands the ad to the callback
 * unless a retry is already running.
 */
final class NativeAdLoadListener implements com.facebook.ads.NativeAdListener {

    final String key;
    final AdListener callback;
    final Context context;
    final com.facebook.ads.NativeAd nativeAd;

    NativeAdLoadListener(String key, AdListener callback, Context context, com.facebook.ads.NativeAd nativeAd) {
        this.key = key;
        this.callback = callback;
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad adView) {
    }

    /**
     * The load is marked finished first, so a pending NativeTimeoutTask returns without touching the
     * list.
     */
    @Override
    public void onError(com.facebook.ads.Ad adView, com.facebook.ads.AdError error) {
        AdLoader.nativeDone.add(key);
        // record the error event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.NATIVE_FAILED, null);
        try {
            // If no list exists for the key, the exception is swallowed and nothing is removed.
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        try {
            // onFailed fires only once the list is empty. A missing list also throws here, so
            // nothing is reported then.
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
    public void onAdClicked(com.facebook.ads.Ad adView) {
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.NATIVE_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad adView) {
        // record the load event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.NATIVE_LOADED, null);
        // A retry has already moved on, so this ad is not handed out. The head entry is dropped
        // and the next one loaded.
        if (AdLoader.nativeTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable t) {
                // nothing to remove
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // finish and hand the ad to the callback
            AdLoader.nativeDone.add(key);
            // Removing the list ends it, so later remove(0) calls for this key fail and are
            // swallowed.
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onLoaded();
            }
            if (callback != null) {
                // The ad is tagged TYPE_NATIVE, the label AdPreloader uses for com.facebook.ads.NativeAd
                // ads.
                callback.onAdReady(ConfigKeys.TYPE_NATIVE, key, nativeAd);
            }
        }
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad adView) {
    }
}
