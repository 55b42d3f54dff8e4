package tech.lorrivel;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * Loads one ad per key by walking the key's item list in order. The first success is stored in
 * CacheManager.cachedEntries, and no callback is told.
 */
public class AdPreloader {

    public static void preload(Context context, String key) { //fetch ads based on key name
        AdLog.log(1452, 5455, 87, 6,
                65, 5, 12);

        // Without a context or a stored configuration nothing is loaded and any pending list is
        // kept.
        if (context == null) {
            //context was not provided
        } else {
            String storedConfig = AdPreferences.getString(ConfigKeys.STORED_CONFIG_KEY, "");
            if ((TextUtils.isEmpty(storedConfig))) {
                //no stored configuration
            } else {
                //parse the stored configuration
                EntryMap masterList = ProtocolParser.parse(storedConfig, EntryMap.class);
                Map<String, TaggedItems> list = masterList.getEntries();

                //get collection associated with key
                TaggedItems matchingList = list.get(key);

                // The key's list replaces any pending one only when the batch flag is set. A
                // disabled or missing batch leaves the old list in place.
                if (matchingList != null && matchingList.getFlag()) {
                    //start loading ads
                    if (CacheManager.pendingLists.containsKey(key)) {
                        //remove item
                        CacheManager.pendingLists.remove(key);
                    }

                    //add batch to pending lists
                    CacheManager.pendingLists.put(key, matchingList.getItems());

                    //load ad based on key
                    loadFromQueue(context, key);
                } else {
                    //batch is disabled
                }
            }
        }
    }



    /**
     * This starts a load for the head item only. Each listener drops that head on failure and
     * calls back here, so items are tried one at a time until one loads.
     */
    static void loadFromQueue(Context context, String key) {
        if (CacheManager.pendingLists.containsKey(key)) {

            List<AdSource> list = CacheManager.pendingLists.get(key);

            // An empty list is removed, which ends the chain for this key.
            if (list.size() == 0) {
                //remove batch
                CacheManager.pendingLists.remove(key);
            } else {
                //get first ad in
                AdSource item = list.get(0);


                // Disabled items are dropped and the next one is tried at once, recursing once per
                // consecutive disabled item.
                if (!item.isEnabled()) {
                    //ad source is disabled
                    try {
                        //remove item that was used
                        CacheManager.pendingLists.get(key).remove(0);
                    } catch (Throwable t1) {
                        //removal error
                    }
                    //recursively call method
                    loadFromQueue(context, key);
                } else if (item.getLabel().equals(ConfigKeys.TYPE_BANNER)) {
                    // Each label picks one loader whose listener caches the ad under that same
                    // label. A label matching none is only logged, stays at the head and stops the
                    // chain.
                    loadBannerFallback(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_INTERSTITIAL)) {
                    loadInterstitial(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_BANNER_MEDIUM)) {
                    loadBanner(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_INTERSTITIAL_RETRY)) {
                    loadFullscreenAd(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_BANNER_LARGE)) {
                    loadMrecBanner(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_NATIVE)) {
                    loadNativeAd(context, key, item.getAddress());
                } else if (item.getLabel().equals(ConfigKeys.TYPE_FB_INTERSTITIAL)) {
                    loadFacebookInterstitial(context, key, item.getAddress());
                } else {
                    //unrecognised ad type
                    AdLog.log(54, 2, 34, 545);
                }
            }

        } else {
            //no pending ads from key
        }
    }

    /**
     * Used for TYPE_BANNER_MEDIUM items. The view is cached under TYPE_BANNER_MEDIUM once it loads.
     */
    private static void loadBanner(Context context, String key, String placementID) {
        final BannerAdView smallBannerAd = new BannerAdView(context);
        smallBannerAd.setAdSize(AdSize2.BANNER);
        smallBannerAd.setAdUnitId(placementID);
        smallBannerAd.setAdListener(new CachedBannerAdListener(key, smallBannerAd, context));

        //load the banner with a new request
        smallBannerAd.loadAd(new AdRequestBuilder().build());
    }

    /**
     * Used for TYPE_BANNER items. Setup matches loadBanner, but the view is cached under TYPE_BANNER.
     */
    private static void loadBannerFallback(Context context, String key, String placementID) {
        final BannerAdView smallBannerAd = new BannerAdView(context);
        smallBannerAd.setAdSize(AdSize2.BANNER);
        smallBannerAd.setAdUnitId(placementID);
        smallBannerAd.setAdListener(new CachedBannerListener(key, smallBannerAd, context));

        //load the banner with a new request
        smallBannerAd.loadAd(new AdRequestBuilder().build());
    }

    /**
     * Used for TYPE_NATIVE items. A new ad object is made per attempt, and the listener keeps
     * that instance to cache it.
     */
    private static void loadNativeAd(Context context, String key, final String placementID) {
        final com.facebook.ads.NativeAd nativeAd;
        final com.facebook.ads.NativeAdListener nativeAdListener;
        nativeAd = new com.facebook.ads.NativeAd(context, placementID);
        nativeAdListener = new CachedNativeAdListener(key, context, nativeAd);

        //set the listener and load the ad
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    /**
     * Used for TYPE_INTERSTITIAL items. It loads an InterstitialAdView, which is cached under TYPE_INTERSTITIAL.
     */
    private static void loadInterstitial(Context context, String key, String placementID) {
        final InterstitialAdView interstitialView;
        final BaseAdListener interstitialListener;

        interstitialView = new InterstitialAdView(context);
        interstitialView.setPlacementId(placementID);

        // Set a listener that caches the ad when it loads.
        interstitialListener = new CachedInterstitialListener(key, interstitialView, context);
        interstitialView.setAdListener(interstitialListener);

        //load the ad with a new request
        interstitialView.loadAd(new AdRequestBuilder().build());
    }

    /**
     * Used for TYPE_INTERSTITIAL_RETRY items. Setup matches loadInterstitial, but the ad is cached under TYPE_INTERSTITIAL_RETRY.
     */
    private static void loadFullscreenAd(Context context, String key, String placementID) {
        final InterstitialAdView interstitialView;
        final BaseAdListener interstitialListener;

        interstitialView = new InterstitialAdView(context);
        interstitialView.setPlacementId(placementID);

        // Set a listener that caches the ad when it loads.
        interstitialListener = new CachedInterstitialAdListener(key, interstitialView, context);
        interstitialView.setAdListener(interstitialListener);

        //load the ad with a new request
        interstitialView.loadAd(new AdRequestBuilder().build());
    }

    /**
     * Used for TYPE_FB_INTERSTITIAL items. The listener keeps this instance to cache it.
     */
    private static void loadFacebookInterstitial(Context context, String key, final String placementID) {
        final com.facebook.ads.InterstitialAd interstitialAd;
        final com.facebook.ads.AbstractAdListener interstitialAdListener;
        interstitialAd = new com.facebook.ads.InterstitialAd(context, placementID);
        interstitialAdListener = new CachedFacebookInterstitialListener(key, context, interstitialAd);

        //set the listener and load the ad
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * Used for TYPE_BANNER_LARGE items, with a fixed 320 by 480 size instead of AdSize2.BANNER.
     */
    private static void loadMrecBanner(Context context, String key, String placementID) {
        final MrecAdView mrecAd = new MrecAdView(context);
        mrecAd.setAdSize(new AdSize2(320, 480));
        mrecAd.setAdUnitId(placementID);
        mrecAd.setAdListener(new CachedMrecListener(key, mrecAd, context));

        //load the ad with a new request
        mrecAd.loadAd(new AdRequestBuilder().build());
    }
}
