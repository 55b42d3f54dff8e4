// Stand-in for the Google Mobile Ads binding of a native ad to a view it does not own (renamed).
package tech.lorrivel;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class NativeAdViewBinding {
    /** The binding of each view that shows a native ad. */
    public static final Map<View, NativeAdViewBinding> bindings = new WeakHashMap<>();

    private Object nativeAd;

    public void setNativeAd(AppInstallAd ad) {
        this.nativeAd = ad;
    }

    public void setNativeAd(ContentAd ad) {
        this.nativeAd = ad;
    }
}
