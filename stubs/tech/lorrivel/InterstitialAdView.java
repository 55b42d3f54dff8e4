// Stand-in for the Google Mobile Ads InterstitialAd: loads on the main looper, the answer decided by its unit id.
package tech.lorrivel;

import android.content.Context;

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

    /** The listener hears onAdLoaded, or onAdFailedToLoad (see AdRequest.answer). */
    public void loadAd(AdRequest request) {
        request.answer(adUnitId, () -> adListener, () -> { });
    }
}
