/*
 * Posted by loadLargeBannerView. If it fires before the attempt is marked done, it flags the id as
 * timed out, drops the head source and calls AdLoader.loadAd again.
 */
package tech.lorrivel;

import android.content.Context;

final class LargeBannerTimeoutTask implements Runnable {
    final String id;
    final Context context;
    final AdListener callback;

    LargeBannerTimeoutTask(String id, Context context, AdListener callback) {
        this.id = id;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!AdLoader.largeBannerDone.contains(id)) {
            AdLoader.largeBannerTimedOut.add(id);
            try {
                CacheManager.loadedAds.get(id).remove(0);
            } catch (Throwable throwable) {
            }
            AdLoader.loadAd(context, id, callback);
        }
    }
}
