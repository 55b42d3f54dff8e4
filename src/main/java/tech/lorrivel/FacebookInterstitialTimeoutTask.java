package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the Facebook interstitial load has already finished.
 */
final class FacebookInterstitialTimeoutTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    FacebookInterstitialTimeoutTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This task is guarded by the Facebook interstitial flags: once facebookInterstitialDone is set, the run does
        // nothing.
        if (AdLoader.facebookInterstitialDone.contains(key)) {
            return;
        }
        // With this set, FacebookInterstitialLoadListener drops its next loaded ad and moves on.
        AdLoader.facebookInterstitialTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
