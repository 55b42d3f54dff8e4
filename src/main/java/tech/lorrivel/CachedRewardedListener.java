package tech.lorrivel;

import android.content.Context;

/**
 * Listener for signatureKey ads from AdLoader2. Only the two-argument h() and t() act; the rest
 * are empty.
 */
final class CachedRewardedListener implements com.facebook.ads.az {

    final Context context;
    final com.facebook.ads.at rewardedAd;
    final String key;

    CachedRewardedListener(String key, Context context, com.facebook.ads.at rewardedAd) {
        this.key = key;
        this.rewardedAd = rewardedAd;
        this.context = context;
    }

    @Override
    public void h(com.facebook.ads.m ad) {

    }

    @Override
    public void h(com.facebook.ads.m ad, com.facebook.ads.x adError) {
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

    }

    @Override
    public void t(com.facebook.ads.m ad) {
        CachedAd item = new CachedAd();
        item.type = ConfigKeys.signatureKey;
        item.ad = rewardedAd;
        item.timestamp = System.currentTimeMillis();
        // A later success for the same key overwrites this entry. Removing the pending list stops
        // the chain.
        CacheManager.cachedEntries.put(key, item);

        //loaded, drop the pending list
        CacheManager.pendingLists.remove(key);
    }

    @Override
    public void x(com.facebook.ads.m ad) {

    }

}
