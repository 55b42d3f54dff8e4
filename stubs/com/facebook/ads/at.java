// Stand-in for the Facebook Audience Network native ad as the loaders name it (obfuscated "at"): loads on the main looper, the answer decided by its placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class at extends NativeAd {

    public at(Context context, String placementId) {
        super(context, placementId);
    }

    /** Sets the listener. */
    public void h(az listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears t(ad), or h(ad, error) for a failing id (see x.answer). */
    public void s() {
        x.answer(this, placementId, () -> listener);
    }

    /** Same as registerViewForInteraction. */
    public void h(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        registerViewForInteraction(adView, mediaView, iconView, clickableViews);
    }
}
