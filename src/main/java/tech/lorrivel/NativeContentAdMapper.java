/*
 * Copies a ContentAd's fields into the mapper base at construction and hands the same ad to the
 * views it tracks. Impression recording and click handling are flagged as overridden.
 */
package tech.lorrivel;

import android.view.View;

public final class NativeContentAdMapper extends NativeContentAdMapperBase {
    private final ContentAd nativeAd;

    public NativeContentAdMapper(ContentAd nativeAd) {
        this.nativeAd = nativeAd;
        // Headline, body and call to action go through toString and must be non-null. The star
        // rating, store and price are optional and are set only when present, so they keep the
        // base's values otherwise.
        setHeadline(nativeAd.getHeadline().toString());
        setImages(nativeAd.getImages());
        setBody(nativeAd.getBody().toString());
        setIcon(nativeAd.getIcon());
        setCallToAction(nativeAd.getCallToAction().toString());
        if (nativeAd.getStarRating() != null) {
            setStarRating(nativeAd.getStarRating().doubleValue());
        }
        if (nativeAd.getStore() != null) {
            setStore(nativeAd.getStore().toString());
        }
        if (nativeAd.getPrice() != null) {
            setPrice(nativeAd.getPrice().toString());
        }
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        setVideoController(nativeAd.getVideoController());
    }

    @Override
    public final void trackView(View view) {
        if (view instanceof NativeAdContainerView) {
            ((NativeAdContainerView) view).setNativeAd(this.nativeAd);
        }
        // This binding lookup runs even when the view was already a container, so both can receive
        // the ad.
        NativeAdViewBinding binding = NativeAdViewBinding.bindings.get(view);
        if (binding != null) {
            binding.setNativeAd(this.nativeAd);
        }
    }
}
