package tech.lorrivel;

import android.content.Context;

/**
 * Drops the current entry and loads the next one, unless the banner retry load has already finished.
 */
final class BannerRetryTimeoutTask implements Runnable {

    final String key;
    final Context context;
    final AdListener callback;

    BannerRetryTimeoutTask(String key, Context context, AdListener callback) {
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This task is guarded by the banner retry flags: once bannerRetryDone is set, the run does
        // nothing.
        if (AdLoader.bannerRetryDone.contains(key)) {
            return;
        }
        // With this set, BannerLoadListener drops its next loaded banner and moves on.
        AdLoader.bannerRetryTimedOut.add(key);
        try {
            CacheManager.loadedAds.get(key).remove(0);
        } catch (Throwable t) {
            // nothing to remove
        }
        AdLoader.loadAd(context, key, callback);
    }
}
