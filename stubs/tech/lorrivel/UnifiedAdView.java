// Stand-in for the Google Mobile Ads UnifiedNativeAdView (renamed).
package tech.lorrivel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedAdView extends FrameLayout {
    private UnifiedAd nativeAd;

    public UnifiedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ad, unlike the SDK view, which registers it.
     */
    public void setNativeAd(UnifiedAd ad) {
        nativeAd = ad;
    }
}
