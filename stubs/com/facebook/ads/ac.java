// Stand-in for the Facebook Audience Network InterstitialAd (obfuscated "ac"): loads on the main looper, the answer decided by its placement id; shows as a plain dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class ac implements m {
    private final Context context;
    private final String placementId;
    private af listener;
    private boolean destroyed;

    public ac(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void h(af listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears t(ad), or h(ad, error) for a failing id (see x.answer); a destroyed ad hears nothing. */
    public void h() {
        x.answer(this, placementId, () -> destroyed ? null : listener);
    }

    /** Shows a dialog reading "Ad <placement id>"; closing it tells the listener v(ad). */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad " + placementId).setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.v(this);
                    }
                }).show();
    }

    /** Destroys the ad: no callback is made after this. */
    public void c() {
        destroyed = true;
        listener = null;
    }
}
