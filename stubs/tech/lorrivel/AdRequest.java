// Stand-in for the Google Mobile Ads AdRequest: also decides the stand-in's answer to a load from the unit id.
package tech.lorrivel;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.function.Supplier;

public final class AdRequest {

    /**
     * Answers a load of the unit on the main looper: when it loads, onLoaded runs first; then the
     * listener given at that time, if any, hears onAdLoaded, or onAdFailedToLoad with errorFor's code.
     */
    void answer(String adUnitId, final Supplier<BaseAdListener> listener, final Runnable onLoaded) {
        final int error = errorFor(adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (error == 0) {
                onLoaded.run();
            }
            BaseAdListener heard = listener.get();
            if (heard == null) {
                return;
            }
            if (error == 0) {
                heard.onAdLoaded();
            } else {
                heard.onAdFailedToLoad(error);
            }
        }, delayFor(adUnitId));
    }

    /**
     * 0 when the unit loads; 1 (invalid request) for an empty id, 3 (no fill) for an id containing
     * "fail".
     */
    private int errorFor(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return 1;
        }
        return adUnitId.toLowerCase(Locale.ROOT).contains("fail") ? 3 : 0;
    }

    /** An id containing "slow" answers after 20 s, later than any load timeout; others at once. */
    private long delayFor(String adUnitId) {
        return adUnitId != null && adUnitId.toLowerCase(Locale.ROOT).contains("slow") ? 20000L : 0L;
    }
}
