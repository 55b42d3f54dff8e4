// Stand-in for the Facebook Audience Network InterstitialAd: loads on the main looper, the answer decided by its placement id; shows as a plain dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears onAdLoaded, or onError for a failing id (see AdError.answer); a destroyed ad hears nothing. */
    public void loadAd() {
        AdError.answer(this, placementId, () -> destroyed ? null : listener);
    }

    /** Shows a dialog reading "Ad <placement id>"; closing it tells the listener onInterstitialDismissed. */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad " + placementId).setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onInterstitialDismissed(this);
                    }
                }).show();
    }

    /** Destroys the ad: no callback is made after this. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
