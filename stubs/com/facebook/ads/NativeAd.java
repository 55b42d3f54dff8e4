// Stand-in for the Facebook Audience Network NativeAd: title, body and call to action made from its placement id; clicks on registered views go to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements m {
    final String placementId;
    az listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Unregisters the views of an earlier render. */
    public void n() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** Title. */
    public String z() {
        return "Ad " + placementId;
    }

    /** Body text. */
    public String b() {
        return "Sponsored content for " + placementId;
    }

    /** Call to action. */
    public String d() {
        return "Open " + placementId;
    }

    /** Whether the ad has a call to action. */
    public boolean f() {
        return !d().isEmpty();
    }

    /** A click on any of the clickable views is reported to the listener as c(ad). */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        n();
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.c(this);
                }
            });
            registered.add(view);
        }
    }
}
