// Stand-in for the Facebook Audience Network NativeAd: loads on the main looper, the answer decided by its placement id; title, body and call to action made from its placement id; clicks on registered views go to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    final String placementId;
    NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears onAdLoaded, or onError for a failing id (see AdError.answer). */
    public void loadAd() {
        AdError.answer(this, placementId, () -> listener);
    }

    /** Unregisters the views of an earlier render. */
    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** Title. */
    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    /** Body text. */
    public String getAdBodyText() {
        return "Sponsored content for " + placementId;
    }

    /** Call to action. */
    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    /** Whether the ad has a call to action. */
    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    /** A click on any of the clickable views is reported to the listener as onAdClicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registered.add(view);
        }
    }
}
