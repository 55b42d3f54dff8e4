// Stand-in for the Google Mobile Ads InterstitialAd: loads on the main looper, the answer decided by its unit id.
package tech.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdView {
    private String adUnitId;
    private BaseAdListener adListener;

    public InterstitialAdView(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Same as setAdUnitId. */
    public void setPlacementId(String placementId) {
        this.adUnitId = placementId;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener hears onAdLoaded, or onAdFailedToLoad with the code from AdRequest.errorFor. */
    public void loadAd(AdRequest request) {
        final int error = request.errorFor(adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adListener == null) {
                return;
            }
            if (error == 0) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        }, request.delayFor(adUnitId));
    }
}
