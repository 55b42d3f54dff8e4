package tech.lorrivel;

import android.content.Context;

/**
 * Listener for fallback banner load events.
 * On error it moves on to the next entry, on load it hands the banner to the callback
 * unless a retry is already running.
 */
final class BannerFallbackAdapter extends BaseAdListener {

    final String key;
    final Context context;
    final AdListener callback;
    final BannerAdView bannerView;

    BannerFallbackAdapter(String key, Context context, AdListener callback, BannerAdView bannerView) {
        this.key = key;
        this.context = context;
        this.callback = callback;
        this.bannerView = bannerView;
    }

    /**
     * The load is recorded under VIEW_LOADED whether or not the banner is then used.
     */
    @Override
    public void onAdLoaded() {
        // record the load event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.VIEW_LOADED, null);
        // bannerTimedOut is set by BannerTimeoutTask. When it is set, the loaded banner is
        // discarded and the next entry tried.
        if (AdLoader.bannerTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable t) {
                // nothing to remove
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // finish and hand the ad to the callback
            AdLoader.bannerDone.add(key);
            // Removing the list means later remove(0) calls for this key fail and are swallowed.
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onLoaded();
            }
            if (callback != null) {
                // The banner is tagged TYPE_BANNER_MEDIUM, the label AdPreloader uses for BannerAdView loads
                // through loadBanner.
                callback.onAdReady(ConfigKeys.TYPE_BANNER_MEDIUM, key, bannerView);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // This is set first, so a pending BannerTimeoutTask returns without dropping another entry.
        AdLoader.bannerDone.add(key);
        // record the error event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.VIEW_FAILED, null);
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
     * Clicks are recorded under VIEW_CLICK, which is shared with SimpleFallbackListener.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // record the click and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.VIEW_CLICK, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onAdLeftApplication() {
    }
}
