package tech.lorrivel;

import android.content.Context;

/**
 * Listener for banner load events.
 * On error it moves on to the next entry, on load it hands the banner to the callback
 * unless a retry is already running.
 */
final class BannerLoadListener extends BaseAdListener {

    final String key;
    final Context context;
    final AdListener callback;
    final BannerAdView bannerView;

    BannerLoadListener(String key, Context context, AdListener callback, BannerAdView bannerView) {
        this.key = key;
        this.context = context;
        this.callback = callback;
        this.bannerView = bannerView;
    }

    /**
     * The load is recorded under BANNER_LOADED whether or not the banner is then used.
     */
    @Override
    public void onAdLoaded() {
        // record the load event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.BANNER_LOADED, null);
        // bannerRetryTimedOut is set by BannerRetryTimeoutTask. When it is set, the loaded banner is
        // discarded and the next entry tried.
        if (AdLoader.bannerRetryTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable t) {
                // nothing to remove
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // finish and hand the ad to the callback
            AdLoader.bannerRetryDone.add(key);
            // Removing the list means later remove(0) calls for this key fail and are swallowed.
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onLoaded();
            }
            if (callback != null) {
                // The banner is tagged TYPE_BANNER, the label AdPreloader uses for BannerAdView loads
                // through loadBannerFallback.
                callback.onAdReady(ConfigKeys.TYPE_BANNER, key, bannerView);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // This is set first, so a pending BannerRetryTimeoutTask returns without dropping another
        // entry.
        AdLoader.bannerRetryDone.add(key);
        // record the error event
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.BANNER_FAILED, null);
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
     * Clicks are recorded under BANNER_CLICK before being forwarded.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // record the click and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.EVENT_PREFIX + key + ConfigKeys.BANNER_CLICK, null);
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
