// Stand-in for the Google Mobile Ads MediationInterstitialListener (renamed).
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Callbacks take AbstractAdViewAdapter here; the library's take MediationInterstitialAdapter.
 */
public interface InterstitialAdapterListener {
    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);
}
