package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the interstitial view load has already finished.
 */
final class InterstitialViewTimeoutTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    InterstitialViewTimeoutTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This task is guarded by the interstitial view flags: once interstitialViewDone is set, the run does
        // nothing.
        if (AdLoader.interstitialViewDone.contains(key)) {
            return;
        }
        // With this set, InterstitialLoadAdapter drops its next loaded ad and moves on.
        AdLoader.interstitialViewTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
