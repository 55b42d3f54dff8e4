// Stand-in for the Google Mobile Ads large-banner view (320x480).
package tech.lorrivel;

import android.content.Context;

public class LargeBannerAdView extends AdPanelView {

    public LargeBannerAdView(Context context) {
        super(context);
    }
}
