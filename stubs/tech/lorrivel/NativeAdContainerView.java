// Stand-in for the Google Mobile Ads NativeAdView (renamed): the view a native ad is bound to.
package tech.lorrivel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainerView extends FrameLayout {
    private Object nativeAd;

    public NativeAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(AppInstallAd ad) {
        this.nativeAd = ad;
    }

    public void setNativeAd(ContentAd ad) {
        this.nativeAd = ad;
    }
}
