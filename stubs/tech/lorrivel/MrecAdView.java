// Stand-in for the Google Mobile Ads medium-rectangle view, cached and shown like the large banner.
package tech.lorrivel;

import android.content.Context;

public class MrecAdView extends LargeBannerAdView {

    public MrecAdView(Context context) {
        super(context);
    }
}
