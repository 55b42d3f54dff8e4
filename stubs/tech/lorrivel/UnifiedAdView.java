// Stand-in for the Google Mobile Ads UnifiedNativeAdView (renamed); setNativeAd is static as the mapper calls it.
package tech.lorrivel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedAdView extends FrameLayout {
    private static UnifiedAd nativeAd;

    public UnifiedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setNativeAd(UnifiedAd ad) {
        nativeAd = ad;
    }
}
