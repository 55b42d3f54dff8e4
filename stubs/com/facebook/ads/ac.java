// Stand-in for the Facebook Audience Network InterstitialAd (obfuscated "ac"): loads on the main looper, the answer decided by its placement id; shows as a plain dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
