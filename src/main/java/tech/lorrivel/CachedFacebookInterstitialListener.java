/*
 * Caches a Facebook interstitial that AdPreloader.loadFacebookInterstitial created for a key. On
 * success, the ad is stored in CacheManager.cachedEntries and the key's pending list is dropped,
 * which ends that preload. On error, the head of the pending list is removed and
 * AdPreloader.loadFromQueue is asked to try the next source.
 */
package tech.lorrivel;

import android.content.Context;

/**
 * Listener for TYPE_FB_INTERSTITIAL ads from AdPreloader. Each callback calls the superclass first, and only the
 * onError and onAdLoaded add handling.
 */
final class CachedFacebookInterstitialListener extends com.facebook.ads.AbstractAdListener {

    final Context context;
    final com.facebook.ads.InterstitialAd interstitialAd;
    final String key;

    CachedFacebookInterstitialListener(String key, Context context, com.facebook.ads.InterstitialAd interstitialAd) {
        this.key = key;
        this.interstitialAd = interstitialAd;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        super.onError(ad, adError);
        // The head item is the source that just failed. If the key has no pending list, the
        // exception is swallowed and loadFromQueue finds no key and stops.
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
        super.onAdClicked(ad);
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // The superclass runs before caching. The stored type tells readers of cachedEntries which
        // kind of object sits in item.ad.
        super.onAdLoaded(ad);
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.TYPE_FB_INTERSTITIAL;
        item.ad = interstitialAd;
        // The wall-clock milliseconds at load time are recorded as the age reference for the
        // entry.
        item.timestamp = System.currentTimeMillis();
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        super.onInterstitialDismissed(ad);
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        super.onLoggingImpression(ad);
    }
}
