package tech.lorrivel;

/**
 * The ad framework's labels: the source type labels of the ad config (also the event names handed
 * to AdListener.onEvent), the analytics prefix and suffixes, and the preferences key of the stored
 * config.
 */
public class ConfigKeys {
    /** Preferences key of the stored config JSON. */
    public static final String STORED_CONFIG_KEY = "ad_config";

    // Source type labels; the slot callbacks compare them too.
    /** BannerAdView, loaded by AdLoader's banner retry path. */
    public static final String TYPE_BANNER = "banner";
    /** BannerAdView. */
    public static final String TYPE_BANNER_MEDIUM = "banner_medium";
    /** LargeBannerAdView / MrecAdView. */
    public static final String TYPE_BANNER_LARGE = "banner_large";
    /** The native ad (com.facebook.ads.NativeAd). */
    public static final String TYPE_NATIVE = "native";
    /** The interstitial (com.facebook.ads.InterstitialAd). */
    public static final String TYPE_FB_INTERSTITIAL = "fb_interstitial";
    /** InterstitialAdView. */
    public static final String TYPE_INTERSTITIAL = "interstitial";
    /** InterstitialAdView, retry path. */
    public static final String TYPE_INTERSTITIAL_RETRY = "interstitial_retry";

    /** Analytics names are EVENT_PREFIX + placement key + one suffix below. */
    public static final String EVENT_PREFIX = "ad_";

    // Banner retry path (TYPE_BANNER).
    public static final String BANNER_START = "_banner_start";
    public static final String BANNER_LOADED = "_banner_loaded";
    public static final String BANNER_FAILED = "_banner_failed";
    public static final String BANNER_CLICK = "_banner_click";

    // InterstitialAdView (TYPE_INTERSTITIAL).
    public static final String INTERSTITIAL_START = "_interstitial_start";
    public static final String INTERSTITIAL_LOADED = "_interstitial_loaded";
    public static final String INTERSTITIAL_FAILED = "_interstitial_failed";
    public static final String INTERSTITIAL_CLICK = "_interstitial_click";

    // BannerAdView and large banner (TYPE_BANNER_MEDIUM, TYPE_BANNER_LARGE).
    public static final String VIEW_START = "_view_start";
    public static final String VIEW_LOADED = "_view_loaded";
    public static final String VIEW_FAILED = "_view_failed";
    public static final String VIEW_CLICK = "_view_click";

    // InterstitialAdView retry path (TYPE_INTERSTITIAL_RETRY).
    public static final String INTERSTITIAL_RETRY_START = "_interstitial_retry_start";
    public static final String INTERSTITIAL_RETRY_LOADED = "_interstitial_retry_loaded";
    public static final String INTERSTITIAL_RETRY_FAILED = "_interstitial_retry_failed";
    public static final String INTERSTITIAL_RETRY_CLICK = "_interstitial_retry_click";

    // Native ad (TYPE_NATIVE).
    public static final String NATIVE_START = "_native_start";
    public static final String NATIVE_LOADED = "_native_loaded";
    public static final String NATIVE_FAILED = "_native_failed";
    public static final String NATIVE_CLICK = "_native_click";

    // InterstitialAd (TYPE_FB_INTERSTITIAL).
    public static final String FB_INTERSTITIAL_START = "_fb_interstitial_start";
    public static final String FB_INTERSTITIAL_LOADED = "_fb_interstitial_loaded";
    public static final String FB_INTERSTITIAL_FAILED = "_fb_interstitial_failed";
    public static final String FB_INTERSTITIAL_CLICK = "_fb_interstitial_click";
}
