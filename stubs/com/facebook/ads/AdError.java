// Stand-in for the Facebook Audience Network AdError: the message of a failed load.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.function.Supplier;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String getErrorMessage() {
        return message;
    }

    /**
     * Answers a load of the ad on the main looper: the listener given at that time, if any, hears
     * onAdLoaded, or onError for a failing id (see forPlacement).
     */
    static void answer(final Ad ad, String placementId, final Supplier<? extends AdListener> listener) {
        final AdError error = forPlacement(placementId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AdListener heard = listener.get();
            if (heard == null) {
                return;
            }
            if (error == null) {
                heard.onAdLoaded(ad);
            } else {
                heard.onError(ad, error);
            }
        }, delayFor(placementId));
    }

    /**
     * The stand-in's answer to a load: an empty placement id, or one containing "fail", fails;
     * any other id loads.
     */
    private static AdError forPlacement(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("Invalid placement id");
        }
        if (placementId.toLowerCase(Locale.ROOT).contains("fail")) {
            return new AdError("No fill");
        }
        return null;
    }

    /** An id containing "slow" answers after 20 s, later than any load timeout; others at once. */
    private static long delayFor(String placementId) {
        return placementId != null && placementId.toLowerCase(Locale.ROOT).contains("slow") ? 20000L : 0L;
    }
}
