/*
 * Copies every field of a UnifiedAd, extras included, into the mapper base at construction and
 * marks impression recording and click handling as overridden.
 */
package tech.lorrivel;

import android.view.View;

import java.util.Map;

public final class UnifiedNativeAdMapper extends UnifiedNativeAdMapperBase {
    private final UnifiedAd nativeAd;

    public UnifiedNativeAdMapper(UnifiedAd nativeAd) {
        this.nativeAd = nativeAd;
        // Values are passed on as returned, with no toString or null checks, so any null from the
        // ad reaches the base unchanged.
        setHeadline(nativeAd.getHeadline());
        setImages(nativeAd.getImages());
        setBody(nativeAd.getBody());
        setIcon(nativeAd.getIcon());
        setCallToAction(nativeAd.getCallToAction());
        setAdvertiser(nativeAd.getAdvertiser());
        setStarRating(nativeAd.getStarRating());
        setStore(nativeAd.getStore());
        setPrice(nativeAd.getPrice());
        setExtras(nativeAd.getExtras());
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        setVideoController(nativeAd.getVideoController());
    }

    /**
     * Both maps are ignored; the ad is set on the given view.
     */
    @Override
    public final void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        if (view instanceof UnifiedAdView) {
            ((UnifiedAdView) view).setNativeAd(this.nativeAd);
        }
    }
}
