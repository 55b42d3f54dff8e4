/*
 * Caches an InterstitialAdView that AdPreloader.loadInterstitial queued for a key. A load stores
 * the view in CacheManager.cachedEntries under TYPE_INTERSTITIAL and removes the key's pending
 * list, which ends that preload. A failure drops the head item and calls AdPreloader.loadFromQueue
 * for the next source.
 */
package tech.lorrivel;

import android.content.Context;

/**
 * Listener for TYPE_INTERSTITIAL interstitials from AdPreloader. Every callback calls the superclass first.
 */
final class CachedInterstitialListener extends BaseAdListener {

    final Context context;
    final InterstitialAdView interstitial;
    final String key;

    CachedInterstitialListener(String key, InterstitialAdView interstitialAdView, Context context) {
        this.key = key;
        this.interstitial = interstitialAdView;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.TYPE_INTERSTITIAL;
        item.ad = interstitial;
        item.timestamp = System.currentTimeMillis();
        // The entry holds the view instance this listener was built with.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // If the pending list is already gone, the exception is caught, and loadFromQueue then
        // returns at once because the key is absent.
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
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
