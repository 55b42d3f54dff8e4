// Stand-in for the Google Mobile Ads AdView (banner).
package tech.lorrivel;

import android.content.Context;

public class BannerAdView extends AdHostView {

    public BannerAdView(Context context) {
        super(context);
    }
}
