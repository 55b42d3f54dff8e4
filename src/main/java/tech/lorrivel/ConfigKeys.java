package tech.lorrivel;

/**
 * The ad framework's labels: the source type labels of the ad config (also the event names handed
 * to AdListener.onEvent), the analytics prefix and suffixes, and the preferences key of the stored
 * config. AdKeys is the same set under the names AdLoader uses.
 */
public class ConfigKeys {
    /** Preferences key of the stored config JSON. */
    public static final String storeKey = "ad_config";

    // Source type labels; the slot callbacks compare the same values (StringConstants.adType*).
    /** BannerAdView, loaded by AdLoader's banner retry path. */
    public static final String idKey = "banner";
    public static final String modeKey = idKey;
    /** BannerAdView. */
    public static final String userKey = "banner_medium";
    /** LargeBannerAdView / MrecAdView. */
    public static final String configKey = "banner_large";
    /** The native ad (com.facebook.ads.NativeAd). */
    public static final String signatureKey = "native";
    /** The interstitial (com.facebook.ads.InterstitialAd). */
    public static final String appKey = "fb_interstitial";
    /** InterstitialAdView. */
    public static final String sessionKey = "interstitial";
    /** InterstitialAdView, retry path. */
    public static final String nonceKey = "interstitial_retry";

    /** Analytics names are deviceKey + placement key + one suffix below. */
    public static final String deviceKey = "ad_";

    // Banner retry path (idKey).
    public static final String errorKey = "_banner_start";
    public static final String requestKey = "_banner_loaded";
    public static final String recordKey = requestKey;
    public static final String accountKey = "_banner_failed";
    public static final String regionKey = "_banner_click";

    // InterstitialAdView (sessionKey).
    public static final String groupKey = "_interstitial_start";
    public static final String resultKey = "_interstitial_loaded";
    public static final String queryKey = "_interstitial_failed";
    public static final String sourceKey = "_interstitial_click";

    // BannerAdView and large banner (userKey, configKey).
    public static final String callbackKey = "_view_start";
    public static final String itemKey = "_view_loaded";
    public static final String attemptKey = "_view_failed";
    public static final String batchKey = "_view_click";

    // InterstitialAdView retry path (nonceKey).
    public static final String headerKey = "_interstitial_retry_start";
    public static final String deadlineKey = "_interstitial_retry_loaded";
    public static final String formKey = "_interstitial_retry_failed";
    public static final String gatewayKey = "_interstitial_retry_click";

    // Native ad (signatureKey).
    public static final String metaKey = "_native_start";
    public static final String ifaceKey = "_native_loaded";
    public static final String kindKey = "_native_failed";
    public static final String linkKey = "_native_click";

    // InterstitialAd (appKey).
    public static final String nativeKey = "_fb_interstitial_start";
    public static final String nameKey = "_fb_interstitial_loaded";
    public static final String portKey = "_fb_interstitial_failed";
    public static final String queueKey = "_fb_interstitial_click";
}
