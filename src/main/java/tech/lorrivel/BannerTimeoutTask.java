package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the banner fallback load has already finished.
 */
final class BannerTimeoutTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    BannerTimeoutTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This task is guarded by the banner fallback flags: once bannerDone is set,
        // the run does nothing.
        if (AdLoader.bannerDone.contains(key)) {
            return;
        }
        // With this set, BannerFallbackAdapter drops its next loaded banner and moves on.
        AdLoader.bannerTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
