package tech.lorrivel;

import android.content.Context;

/**
 * Listener for TYPE_NATIVE ads from AdPreloader. Only onError and onAdLoaded act; the rest
 * are empty.
 */
final class CachedNativeAdListener implements com.facebook.ads.NativeAdListener {

    final Context context;
    final com.facebook.ads.NativeAd nativeAd;
    final String key;

    CachedNativeAdListener(String key, Context context, com.facebook.ads.NativeAd nativeAd) {
        this.key = key;
        this.nativeAd = nativeAd;
        this.context = context;
    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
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

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.TYPE_NATIVE;
        item.ad = nativeAd;
        item.timestamp = System.currentTimeMillis();
        // A later success for the same key overwrites this entry. Removing the pending list stops
        // the chain.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

}
