package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the native ad load has already finished.
 */
final class NativeTimeoutTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    NativeTimeoutTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Once the native ad load has finished, a late run must not drop another entry or start
        // a second load.
        if (AdLoader.nativeDone.contains(key)) {
            return;
        }
        // With this flag set, NativeAdLoadListener drops its next loaded ad and moves on.
        AdLoader.nativeTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
