// Stand-in for the Facebook Audience Network AdError (obfuscated "x"): the message of a failed load.
package com.facebook.ads;

import java.util.Locale;

public class x {
    private final String message;

    public x(String message) {
        this.message = message;
    }

    /** The error message. */
    public String t() {
        return message;
    }

    /**
     * The stand-in's answer to a load: an empty placement id, or one containing "fail", fails;
     * any other id loads.
     */
    static x forPlacement(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new x("Invalid placement id");
        }
        if (placementId.toLowerCase(Locale.ROOT).contains("fail")) {
            return new x("No fill");
        }
        return null;
    }

    /** An id containing "slow" answers after 20 s, later than any load timeout; others at once. */
    static long delayFor(String placementId) {
        return placementId != null && placementId.toLowerCase(Locale.ROOT).contains("slow") ? 20000L : 0L;
    }
}
