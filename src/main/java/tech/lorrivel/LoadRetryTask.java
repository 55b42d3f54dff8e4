package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the interstitial load has already finished.
 */
final class LoadRetryTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    LoadRetryTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Once the interstitial load has finished, a late run must not drop another entry or start
        // a second load.
        if (AdLoader.interstitialFacebookDone.contains(key)) {
            return;
        }
        // With this flag set, InterstitialLoadListener drops its next loaded ad and moves on.
        AdLoader.interstitialFacebookTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
