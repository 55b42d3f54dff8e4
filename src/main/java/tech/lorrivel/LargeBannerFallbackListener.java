/*
 * Handles TYPE_BANNER_LARGE loads started by loadLargeBannerView, using largeBannerTimedOut and
 * largeBannerDone and the VIEW_LOADED, VIEW_FAILED and VIEW_CLICK keys. A success while the id is
 * not timed out marks it done, ends the waterfall and passes bannerView to the callback. A late
 * success or a failure drops the head source and re-enters AdLoader.loadAd.
 */
package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.VIEW_FAILED;
import static tech.lorrivel.ConfigKeys.VIEW_CLICK;
import static tech.lorrivel.ConfigKeys.TYPE_BANNER_LARGE;
import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;
import static tech.lorrivel.ConfigKeys.VIEW_LOADED;

import android.content.Context;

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
        CacheManager.listener.logEvent(EVENT_PREFIX + key + VIEW_LOADED, null);
        // Loaded after the timeout already fired: drop this source and continue.
        if (AdLoader.largeBannerTimedOut.contains(key)) {
            try {
                CacheManager.loadedAds.get(key).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, key, callback);
        } else {
            // Marking Done here stops LargeBannerTimeoutTask from dropping a source when it fires
            // after this success.
            AdLoader.largeBannerDone.add(key);
            CacheManager.loadedAds.remove(key);
            if (callback != null) {
                callback.onAdLoaded();
            }
            if (callback != null) {
                callback.onEvent(TYPE_BANNER_LARGE, key, bannerView);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // This is set before anything else so the pending timeout task does not also advance the
        // list.
        AdLoader.largeBannerDone.add(key);

        CacheManager.listener.logEvent(EVENT_PREFIX + key + VIEW_FAILED, null);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable throwable) {
        }

        try {
            // onAdFailed fires only when this failure emptied the list. For [A, B] failing on A, B
            // remains and the loadAd call below starts it.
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
