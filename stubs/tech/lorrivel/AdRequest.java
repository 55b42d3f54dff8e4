// Stand-in for the Google Mobile Ads AdRequest: also decides the stand-in's answer to a load from the unit id.
package tech.lorrivel;

import java.util.Locale;

public final class AdRequest {

    /**
     * 0 when the unit loads; 1 (invalid request) for an empty id, 3 (no fill) for an id containing
     * "fail".
     */
    int errorFor(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return 1;
        }
        return adUnitId.toLowerCase(Locale.ROOT).contains("fail") ? 3 : 0;
    }

    /** An id containing "slow" answers after 20 s, later than any load timeout; others at once. */
    long delayFor(String adUnitId) {
        return adUnitId != null && adUnitId.toLowerCase(Locale.ROOT).contains("slow") ? 20000L : 0L;
    }
}
