/*
 * Runs a per-id ad waterfall over CacheManager.loadedAds. loadAd looks at the head source of an
 * id's list and either serves a cached ad of the same type that is still fresh enough, through one
 * of the show methods, or starts a network load through one of the load methods. Each load posts a
 * timeout task on the main-thread handler and attaches a listener. The two coordinate through that
 * format's TimedOut and Done id sets, and whichever side drops the head source calls loadAd again.
 * A success or a cached show removes the id from loadedAds, which ends the waterfall for that id.
 */
package tech.lorrivel;

import static tech.lorrivel.ConfigKeys.TYPE_FB_INTERSTITIAL;
import static tech.lorrivel.ConfigKeys.VIEW_START;
import static tech.lorrivel.ConfigKeys.TYPE_BANNER_LARGE;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_LOADED;
import static tech.lorrivel.ConfigKeys.EVENT_PREFIX;
import static tech.lorrivel.ConfigKeys.BANNER_START;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_START;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_RETRY_START;
import static tech.lorrivel.ConfigKeys.NATIVE_LOADED;
import static tech.lorrivel.ConfigKeys.VIEW_LOADED;
import static tech.lorrivel.ConfigKeys.NATIVE_START;
import static tech.lorrivel.ConfigKeys.TYPE_BANNER;
import static tech.lorrivel.ConfigKeys.FB_INTERSTITIAL_LOADED;
import static tech.lorrivel.ConfigKeys.FB_INTERSTITIAL_START;
import static tech.lorrivel.ConfigKeys.TYPE_INTERSTITIAL_RETRY;
import static tech.lorrivel.ConfigKeys.BANNER_LOADED;
import static tech.lorrivel.ConfigKeys.INTERSTITIAL_LOADED;
import static tech.lorrivel.ConfigKeys.TYPE_INTERSTITIAL;
import static tech.lorrivel.ConfigKeys.TYPE_NATIVE;
import static tech.lorrivel.ConfigKeys.TYPE_BANNER_MEDIUM;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs a per-id waterfall: CacheManager.loadedAds maps an id to an ordered list of AdSource
 * sources, and only the head is tried. Timeouts and failures drop the head and call loadAd again,
 * until a source succeeds or the list is empty.
 */
public class AdLoader {

    /**
     * Each format keeps a TimedOut/Done pair of id sets, so a load for one id leaves another id's
     * pending timeout alone. Every load clears its id from both before scheduling its timeout.
     */
    static final Set<String> bannerTimedOut = new HashSet<>();
    /**
     * The plain banner pair serves the TYPE_BANNER_MEDIUM label, because loadAd routes that label
     * to loadBannerView.
     */
    static final Set<String> bannerDone = new HashSet<>();

    /**
     * The retry banner pair serves the TYPE_BANNER label, which loadAd routes to
     * loadBannerViewRetry.
     */
    static final Set<String> bannerRetryTimedOut = new HashSet<>();
    static final Set<String> bannerRetryDone = new HashSet<>();

    /**
     * Starts a fresh TYPE_BANNER_MEDIUM load. adIdUsed keys the id sets, the event names and the
     * callback, and adIdToLoad only reaches setAdUnitId. The timeout is in milliseconds and is
     * posted before the request starts, so the deadline covers the whole request.
     */
    private static void loadBannerView(final Context context, final String adIdUsed, final String adIdToLoad,
                                       long timeout, AdListener callback) {
        // Markers left by the previous source for this id are cleared first, so the new timeout
        // task and listener start from a clean state for this attempt.
        bannerTimedOut.remove(adIdUsed);
        bannerDone.remove(adIdUsed);

        // The task is posted before loadAd and is not cancelled in this class, so it still runs
        // after a success. The Done set is what tells it that the attempt already settled.
        handler.postDelayed(new BannerTimeoutTask(adIdUsed, context, callback), timeout);

        final BannerAdView adView = new BannerAdView(context);
        adView.setAdSize(AdSize2.BANNER);
        adView.setAdUnitId(adIdToLoad);
        // The listener gets the view itself so that a successful load can hand that same instance
        // to the callback.
        adView.setAdListener(new BannerFallbackAdapter(adIdUsed, context, callback, adView));

        // Each attempt builds its own request, so no request state carries over from one source to
        // the next.
        adView.loadAd(new AdRequestBuilder().build());

        // Start events are logged as EVENT_PREFIX + id + suffix. loadLargeBannerView uses this same
        // VIEW_START suffix, so the two loads log identical keys.
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_START, null);
    }

    /**
     * Starts a TYPE_BANNER load with the same steps as loadBannerView, but with
     * BannerRetryTimeoutTask, BannerLoadListener and the BANNER_START event.
     */
    private static void loadBannerViewRetry(final Context context, final String adIdUsed, final String adIdToLoad,
                                            long timeout, AdListener callback) {
        bannerRetryTimedOut.remove(adIdUsed);
        bannerRetryDone.remove(adIdUsed);

        handler.postDelayed(new BannerRetryTimeoutTask(adIdUsed, context, callback), timeout);

        final BannerAdView adView = new BannerAdView(context);
        adView.setAdSize(AdSize2.BANNER);
        adView.setAdUnitId(adIdToLoad);
        adView.setAdListener(new BannerLoadListener(adIdUsed, context, callback, adView));

        adView.loadAd(new AdRequestBuilder().build());

        // showBanner logs this same BANNER_START key first, so the fresh and cached TYPE_BANNER
        // paths open with the same event.
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + BANNER_START, null);
    }

    /**
     * This pair serves TYPE_INTERSTITIAL, which loadAd routes to loadInterstitialView.
     */
    static final Set<String> interstitialViewTimedOut = new HashSet<>();
    static final Set<String> interstitialViewDone = new HashSet<>();

    /**
     * Read by InterstitialRetryTimeoutTask and InterstitialFallbackListener. The task acts only while
     * its id is not in Done, and the listener drops a load that lands after its id was put in
     * TimedOut.
     */
    static final Set<String> interstitialRetryTimedOut = new HashSet<>();
    /**
     * InterstitialFallbackListener adds the id here both on a timely load and on a failure. After
     * that, the timeout task for the attempt does nothing.
     */
    static final Set<String> interstitialRetryDone = new HashSet<>();

    /**
     * Starts a TYPE_INTERSTITIAL load. Unlike the banner loads, it sets no ad size on the view.
     */
    private static void loadInterstitialView(final Context context, final String adIdUsed, final String adIdToLoad,
                                             long timeout, AdListener callback) {
        interstitialViewTimedOut.remove(adIdUsed);
        interstitialViewDone.remove(adIdUsed);

        handler.postDelayed(new InterstitialViewTimeoutTask(adIdUsed, context, callback), timeout);

        final InterstitialAdView interstitialView = new InterstitialAdView(context);
        interstitialView.setAdUnitId(adIdToLoad);
        interstitialView.setAdListener(new InterstitialLoadAdapter(adIdUsed, context, callback, interstitialView));

        interstitialView.loadAd(new AdRequestBuilder().build());

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_START, null);
    }

    /**
     * Starts a TYPE_INTERSTITIAL_RETRY load. InterstitialFallbackListener handles its outcome and
     * decides whether the list advances.
     */
    private static void loadInterstitialViewRetry(final Context context, final String adIdUsed, final String adIdToLoad,
                                                  long timeout, AdListener callback) {
        interstitialRetryTimedOut.remove(adIdUsed);
        interstitialRetryDone.remove(adIdUsed);

        handler.postDelayed(new InterstitialRetryTimeoutTask(adIdUsed, context, callback), timeout);

        final InterstitialAdView interstitialView = new InterstitialAdView(context);
        interstitialView.setAdUnitId(adIdToLoad);
        interstitialView.setAdListener(new InterstitialFallbackListener(adIdUsed, context, callback, interstitialView));

        interstitialView.loadAd(new AdRequestBuilder().build());

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_RETRY_START, null);
    }

    /**
     * This pair serves the TYPE_NATIVE loads started by loadNativeAd.
     */
    static final Set<String> nativeTimedOut = new HashSet<>();
    static final Set<String> nativeDone = new HashSet<>();

    /**
     * Uses the Facebook Audience Network NativeAd. Its constructor takes the placement id
     * directly, and its loadAd takes no request object.
     */
    private static void loadNativeAd(final Context context, final String adIdUsed, final String adIdToLoad,
                                     long timeout, AdListener callback) {
        nativeTimedOut.remove(adIdUsed);
        nativeDone.remove(adIdUsed);

        handler.postDelayed(new NativeTimeoutTask(adIdUsed, context, callback), timeout);

        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, adIdToLoad);

        // The argument order here is id, callback, context, ad. The banner and interstitial
        // listeners take id, context, callback, view.
        nativeAd.setAdListener(new NativeAdLoadListener(adIdUsed, callback, context, nativeAd));
        nativeAd.loadAd();

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + NATIVE_START, null);
    }

    /**
     * This pair serves the TYPE_FB_INTERSTITIAL loads started by loadFacebookInterstitial.
     */
    static final Set<String> facebookInterstitialTimedOut = new HashSet<>();
    static final Set<String> facebookInterstitialDone = new HashSet<>();

    private static void loadFacebookInterstitial(final Context context, final String adIdUsed, final String adIdToLoad,
                                                 long timeout, AdListener callback) {
        // Done is cleared before TimedOut here, the reverse of the other loads. Both removals
        // finish before the task is posted, so their order has no effect on it.
        facebookInterstitialDone.remove(adIdUsed);
        facebookInterstitialTimedOut.remove(adIdUsed);

        handler.postDelayed(new FacebookInterstitialTimeoutTask(adIdUsed, context, callback), timeout);

        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adIdToLoad);

        interstitialAd.setAdListener(new FacebookInterstitialLoadListener(adIdUsed, callback, context, interstitialAd));
        interstitialAd.loadAd();

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + FB_INTERSTITIAL_START, null);
    }

    /**
     * LargeBannerTimeoutTask reads this pair and acts only while the id is absent from
     * largeBannerDone. LargeBannerFallbackListener also reads it and treats a load as late when
     * the id is in largeBannerTimedOut.
     */
    static final Set<String> largeBannerTimedOut = new HashSet<>();
    static final Set<String> largeBannerDone = new HashSet<>();

    /**
     * Starts a TYPE_BANNER_LARGE load and logs the same VIEW_START key that loadBannerView logs.
     */
    private static void loadLargeBannerView(final Context context, final String adIdUsed, final String adIdToLoad,
                                            long timeout, AdListener callback) {
        largeBannerTimedOut.remove(adIdUsed);
        largeBannerDone.remove(adIdUsed);

        handler.postDelayed(new LargeBannerTimeoutTask(adIdUsed, context, callback), timeout);

        final LargeBannerAdView bannerAd = new LargeBannerAdView(context);
        // Unlike the other banner loads, this one uses an explicit AdSize2(320, 480) instead of
        // AdSize2.BANNER.
        bannerAd.setAdSize(new AdSize2(320, 480));
        bannerAd.setAdUnitId(adIdToLoad);
        bannerAd.setAdListener(new LargeBannerFallbackListener(adIdUsed, context, callback, bannerAd));

        bannerAd.loadAd(new AdRequestBuilder().build());

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_START, null);
    }

    /**
     * This is the entry point, and listeners and timeout tasks re-enter it after they drop a
     * source. It is synchronized on the AdLoader class, and Java monitors are reentrant, so the
     * recursive calls inside it do not block. When the id has no list it returns without doing
     * anything. That is the state after a success or a cached show, so a late re-entry for a
     * finished id is a no-op.
     */
    public static synchronized void loadAd(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(8476, 45152);

        if (CacheManager.loadedAds.containsKey(adIdUsed)) {
            List<AdSource> adIdsLoading = CacheManager.loadedAds.get(adIdUsed);
            // The callback is not called here. Listeners call onAdFailed themselves when their
            // removal empties the list, and this branch only removes the empty entry.
            if (adIdsLoading.size() == 0) {
                CacheManager.loadedAds.remove(adIdUsed);
                return;
            }

            AdSource currentProp = adIdsLoading.get(0);
            // Disabled sources are skipped one per call. For a list [disabled A, B], A is removed
            // and the recursive call starts B. The recursion goes as deep as the run of disabled
            // sources at the head.
            if (!currentProp.isEnabled()) {
                try {
                    CacheManager.loadedAds.get(adIdUsed).remove(0);
                } catch (Throwable throwable) {
                }
                AdLoader.loadAd(context, adIdUsed, callback);
                return;
            }

            // The map can hold the key with a null value. In that case cachedData is null and the
            // fresh-load branch runs.
            boolean cached = CacheManager.cachedEntries.containsKey(adIdUsed);
            CachedAd cachedData = CacheManager.cachedEntries.get(adIdUsed);
            // A cached ad of the same type is reused while it is younger than 50 minutes.
            if (currentProp.getLabel().equals(TYPE_BANNER)) {
                // A cached entry of another type is left alone while the head source loads fresh.
                // Only a same-type entry that is too old is removed.
                if (cached && cachedData != null && cachedData.type.equals(TYPE_BANNER)) {
                    // 3000000L ms is 50 × 60 × 1000. An entry stamped at time t is shown at t +
                    // 2,999,999 ms, and at t + 3,000,000 ms it is removed and reloaded.
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showBanner(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        // getAddress is the unit id to load, and getTimeout the load timeout in
                        // milliseconds.
                        loadBannerViewRetry(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    // TYPE_BANNER pairs showBanner with loadBannerViewRetry, not loadBannerView.
                    // Label names and method names do not line up one to one, so follow each
                    // branch before changing a loader.
                    loadBannerViewRetry(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_INTERSTITIAL)) {
                if (cached && cachedData != null && cachedData.type.equals(TYPE_INTERSTITIAL)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showInterstitial(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadInterstitialView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadInterstitialView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_BANNER_MEDIUM)) {
                // TYPE_BANNER_MEDIUM pairs showBannerView with loadBannerView.
                if (cached && cachedData != null && cachedData.type.equals(TYPE_BANNER_MEDIUM)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showBannerView(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadBannerView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadBannerView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_INTERSTITIAL_RETRY)) {
                // TYPE_INTERSTITIAL_RETRY pairs showInterstitialView with
                // loadInterstitialViewRetry.
                if (cached && cachedData != null && cachedData.type.equals(TYPE_INTERSTITIAL_RETRY)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showInterstitialView(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadInterstitialViewRetry(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadInterstitialViewRetry(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_BANNER_LARGE)) {
                if (cached && cachedData != null && cachedData.type.equals(TYPE_BANNER_LARGE)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showLargeBanner(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadLargeBannerView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadLargeBannerView(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_NATIVE)) {
                if (cached && cachedData != null && cachedData.type.equals(TYPE_NATIVE)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showNativeAd(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadNativeAd(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadNativeAd(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else if (currentProp.getLabel().equals(TYPE_FB_INTERSTITIAL)) {
                if (cached && cachedData != null && cachedData.type.equals(TYPE_FB_INTERSTITIAL)) {
                    if (System.currentTimeMillis() - cachedData.timestamp < 3000000L) {
                        showFacebookInterstitial(context, adIdUsed, callback);
                    } else {
                        CacheManager.cachedEntries.remove(adIdUsed);
                        loadFacebookInterstitial(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                    }
                } else {
                    loadFacebookInterstitial(context, adIdUsed, currentProp.getAddress(), currentProp.getTimeout(), callback);
                }
            } else {
                // An unrecognized label is only traced. The head stays in place, no load or
                // timeout starts, and the callback hears nothing, so the id stays in loadedAds.
                AdLog.trace(54, 2, 34, 545);
            }
        }
    }

    /**
     * Serves a cached TYPE_BANNER ad. loadAd calls it only after finding a same-type entry younger
     * than 50 minutes, so the lookup below finds a non-null entry.
     */
    private static void showBanner(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(84584, 7, 454);

        // Logs the same start suffix as loadBannerViewRetry, then BANNER_LOADED, so the cached path
        // also emits a start event.
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + BANNER_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + BANNER_LOADED, null);

        // Removing the waterfall first means any pending timeout or listener that re-enters loadAd
        // for this id finds no list and stops.
        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd bannerEntry = CacheManager.cachedEntries.get(adIdUsed);
        // The cast needs the entry to hold a BannerAdView, which is what loadBannerViewRetry
        // creates.
        BannerAdView adInstance = (BannerAdView) bannerEntry.ad;
        // The new listener replaces the one the view carried from its original load, so later
        // clicks and closes reach this callback.
        adInstance.setAdListener(new BannerEventListener(adIdUsed, callback));

        if (callback != null) {
            callback.onAdLoaded();
        }
        // The entry is dropped only when a callback takes the view. With a null callback it stays
        // cached, and a later loadAd can serve it while it is still within the 50 minutes.
        if (callback != null) {
            callback.onEvent(TYPE_BANNER, adIdUsed, adInstance);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow as showBanner for TYPE_INTERSTITIAL_RETRY entries, which must hold an InterstitialAdView.
     */
    private static void showInterstitialView(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(45, 7, 54);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_RETRY_START, null);
        // InterstitialFallbackListener also logs INTERSTITIAL_RETRY_LOADED on a fresh load, so both paths end
        // with the same pair of events.
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_RETRY_LOADED, null);

        // This ends the waterfall before the callbacks run, the same as in showBanner.
        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd adEntry = CacheManager.cachedEntries.get(adIdUsed);
        InterstitialAdView adInstance = (InterstitialAdView) adEntry.ad;
        adInstance.setAdListener(new InterstitialEventListener(adIdUsed, callback));

        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_INTERSTITIAL_RETRY, adIdUsed, adInstance);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow for TYPE_BANNER_MEDIUM entries holding a BannerAdView. It logs exactly the keys
     * showLargeBanner logs.
     */
    private static void showBannerView(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(545, 7, 454);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_LOADED, null);

        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd interstitialAdEntry = CacheManager.cachedEntries.get(adIdUsed);
        // The cast needs the entry to hold a BannerAdView, which is what loadBannerView creates
        // for this label.
        BannerAdView adInstance = (BannerAdView) interstitialAdEntry.ad;
        adInstance.setAdListener(new SimpleFallbackListener(adIdUsed, callback));

        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_BANNER_MEDIUM, adIdUsed, adInstance);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow for TYPE_BANNER_LARGE entries, which must hold a LargeBannerAdView.
     * LargeBannerFallbackListener logs the same VIEW_LOADED on a fresh load.
     */
    private static void showLargeBanner(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(4786, 7, 454);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + VIEW_LOADED, null);

        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd largeBannerData = CacheManager.cachedEntries.get(adIdUsed);
        LargeBannerAdView largeBanner = (LargeBannerAdView) largeBannerData.ad;
        largeBanner.setAdListener(new LargeBannerEventListener(adIdUsed, callback));

        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_BANNER_LARGE, adIdUsed, largeBanner);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow for TYPE_INTERSTITIAL entries holding an InterstitialAdView. It starts with the INTERSTITIAL_START
     * suffix that loadInterstitialView logs.
     */
    private static void showInterstitial(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(45, 7, 54);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + INTERSTITIAL_LOADED, null);

        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd interstitialEntry = CacheManager.cachedEntries.get(adIdUsed);
        // The cast needs the entry to hold the InterstitialAdView that loadInterstitialView
        // creates.
        InterstitialAdView interstitial = (InterstitialAdView) interstitialEntry.ad;
        interstitial.setAdListener(new FallbackAdListener(adIdUsed, callback));

        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_INTERSTITIAL, adIdUsed, interstitial);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow for TYPE_NATIVE entries. The cast requires the entry's ad to be the class that
     * loadNativeAd creates.
     */
    private static void showNativeAd(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(78, 85, 66);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + NATIVE_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + NATIVE_LOADED, null);

        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd adData = CacheManager.cachedEntries.get(adIdUsed);
        com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd)adData.ad;
        nativeAd.setAdListener(new AdFallbackListener(adIdUsed, callback));
        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_NATIVE, adIdUsed, nativeAd);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Same flow for TYPE_FB_INTERSTITIAL entries holding the class that loadFacebookInterstitial creates.
     * AdCallbackListener takes the callback first and the id second, unlike the other
     * listeners.
     */
    private static void showFacebookInterstitial(Context context, String adIdUsed, AdListener callback) {
        AdLog.trace(545, 85, 66);

        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + FB_INTERSTITIAL_START, null);
        CacheManager.listener.logEvent(EVENT_PREFIX + adIdUsed + FB_INTERSTITIAL_LOADED, null);

        // Removing the list first keeps a pending FacebookInterstitialTimeoutTask re-entry from
        // starting another source.
        CacheManager.loadedAds.remove(adIdUsed);
        CachedAd interstitialEntry = CacheManager.cachedEntries.get(adIdUsed);
        com.facebook.ads.InterstitialAd interstitialAd = (com.facebook.ads.InterstitialAd)interstitialEntry.ad;
        interstitialAd.setAdListener(new AdCallbackListener(callback, adIdUsed));

        if (callback != null) {
            callback.onAdLoaded();
        }
        if (callback != null) {
            callback.onEvent(TYPE_FB_INTERSTITIAL, adIdUsed, interstitialAd);
            CacheManager.cachedEntries.remove(adIdUsed);
        }
    }

    /**
     * Turns the numeric code from onAdFailedToLoad into the text passed to onAdFailed. Codes 1, 2
     * and 3 get their labels, and any other value, including 0 and negatives, gives "unknown". For
     * example, describeError(2) returns "code = 2 ERROR_CODE_NETWORK_ERROR".
     */
    static String describeError(int code) {
        String errorMessage = "unknown";
        if (code == 1) {
            errorMessage = "code = 1 ERROR_CODE_INVALID_REQUEST";
        } else if (code == 2) {
            errorMessage = "code = 2 ERROR_CODE_NETWORK_ERROR";
        } else if (code == 3) {
            errorMessage = "code = 3 ERROR_CODE_NO_FILL";
        }
        return errorMessage;
    }

    /**
     * Bound to the main looper, so every timeout task runs on the main thread. The field is set
     * during class initialization, which finishes before any static method here runs, so its place
     * at the end of the class does not matter.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
}
