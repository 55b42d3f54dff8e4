/*
 * Runs when an interstitial retry load has taken too long. Unless interstitialRetryDone already
 * holds the id, it marks the id as timed out, drops the head source and has AdLoader try the next
 * one.
 */
package tech.lorrivel;

import android.content.Context;

final class InterstitialRetryTimeoutTask implements Runnable {
    final String id;
    final Context context;
    final AdListener callback;

    InterstitialRetryTimeoutTask(String id, Context context, AdListener callback) {
        this.id = id;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!AdLoader.interstitialRetryDone.contains(id)) {
            AdLoader.interstitialRetryTimedOut.add(id);
            try {
                // If the list for this id is gone, the exception is swallowed and loadAd still
                // runs.
                CacheManager.loadedAds.get(id).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, id, callback);
        }
    }
}
