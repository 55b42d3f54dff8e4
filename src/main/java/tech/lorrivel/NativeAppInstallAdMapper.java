/*
 * Copies an AppInstallAd's fields into the mapper base at construction and later attaches the same
 * ad to the views it is asked to track. Impression recording and click handling are flagged as
 * overridden.
 */
package tech.lorrivel;

import android.view.View;

public final class NativeAppInstallAdMapper extends NativeAppInstallAdMapperBase {
    private final AppInstallAd nativeAd;

    public NativeAppInstallAdMapper(AppInstallAd nativeAd) {
        this.nativeAd = nativeAd;
        // Headline, body, call to action and advertiser go through toString and so must be
        // non-null; only the logo is checked and may be absent.
        setHeadline(nativeAd.getHeadline().toString());
        setImages(nativeAd.getImages());
        setBody(nativeAd.getBody().toString());
        if (nativeAd.getLogo() != null) {
            setLogo(nativeAd.getLogo());
        }
        setCallToAction(nativeAd.getCallToAction().toString());
        setAdvertiser(nativeAd.getAdvertiser().toString());
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        setVideoController(nativeAd.getVideoController());
    }

    @Override
    public final void trackView(View view) {
        if (view instanceof NativeAdContainerView) {
            ((NativeAdContainerView) view).setNativeAd(this.nativeAd);
        }
        // A view can receive the ad both as a container and through a registered binding, because
        // this lookup runs regardless of the first check.
        NativeAdViewBinding binding = NativeAdViewBinding.bindings.get(view);
        if (binding != null) {
            binding.setNativeAd(this.nativeAd);
        }
    }
}
