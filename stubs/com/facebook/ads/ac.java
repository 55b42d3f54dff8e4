// Stand-in for the Facebook Audience Network InterstitialAd (obfuscated "ac"): loads on the main looper, the answer decided by its placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ac implements m {
    private final String placementId;
    private af listener;
    private boolean destroyed;

    public ac(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void h(af listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears t(ad), or h(ad, error) for a failing id (see x.forPlacement). */
    public void h() {
        final x error = x.forPlacement(placementId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (error == null) {
                listener.t(this);
            } else {
                listener.h(this, error);
            }
        }, x.delayFor(placementId));
    }

    /** Destroys the ad: no callback is made after this. */
    public void c() {
        destroyed = true;
        listener = null;
    }
}
