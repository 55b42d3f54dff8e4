package tech.lorrivel;

import android.content.Context;

/**
 * Listener for TYPE_BANNER_LARGE ads from AdPreloader. Only load and failure add handling beyond the
 * superclass.
 */
final class CachedMrecListener extends BaseAdListener {

    final Context context;
    final MrecAdView mrec;
    final String key;

    CachedMrecListener(String key, MrecAdView mrecAdView, Context context) {
        this.key = key;
        this.mrec = mrecAdView;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.TYPE_BANNER_LARGE;
        item.ad = mrec;
        item.timestamp = System.currentTimeMillis();
        // A later success for the same key overwrites this entry.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // If the list is already gone, the exception is swallowed and loadFromQueue finds no list
        // and stops.
        try {
            //remove item that was used
            CacheManager.pendingLists.get(key).remove(0);
        } catch (Throwable t1) {
            //removal error
        }

        //load next ad
        AdPreloader.loadFromQueue(context, key);
    }
}
