package tech.lorrivel;

import android.content.Context;

/**
 * Listener for TYPE_BANNER banners from AdPreloader. Success caches the view and ends the list; failure
 * drops the head item and tries the next.
 */
final class CachedBannerListener extends BaseAdListener {

    final Context context;
    final BannerAdView banner;
    final String key;

    CachedBannerListener(String key, BannerAdView banner, Context context) {
        this.key = key;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.TYPE_BANNER;
        item.ad = banner;
        item.timestamp = System.currentTimeMillis();
        // A later success for the same key overwrites this entry.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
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
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }
}
