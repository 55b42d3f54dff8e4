package tech.lorrivel;

import android.content.Context;

/**
 * Listener for appKey ads from AdLoader2. Each callback calls the superclass first, and only the
 * two-argument h() and t() add handling.
 */
final class CachedNativeAdListener extends com.facebook.ads.E {

    final Context context;
    final com.facebook.ads.ac nativeAd;
    final String key;

    CachedNativeAdListener(String key, Context context, com.facebook.ads.ac nativeAd) {
        this.key = key;
        this.nativeAd = nativeAd;
        this.context = context;
    }

    @Override
    public void h(com.facebook.ads.m ad) {
        super.h(ad);
    }

    @Override
    public void h(com.facebook.ads.m ad, com.facebook.ads.x adError) {
        super.h(ad, adError);
        // If the list is already gone, the exception is swallowed and loadFromQueue finds no list
        // and stops.
        try {
            //remove item that was used
            CacheManager.pendingLists.get(key).remove(0);
        } catch (Throwable t1) {
            //removal error
        }

        //load next ad
        AdLoader2.loadFromQueue(context, key);
    }

    @Override
    public void c(com.facebook.ads.m ad) {
        super.c(ad);
    }

    @Override
    public void t(com.facebook.ads.m ad) {
        super.t(ad);
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.appKey;
        item.ad = nativeAd;
        item.timestamp = System.currentTimeMillis();
        // A later success for the same key overwrites this entry. Removing the pending list stops
        // the chain.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void v(com.facebook.ads.m ad) {
        super.v(ad);
    }

    @Override
    public void x(com.facebook.ads.m ad) {
        super.x(ad);
    }
}
