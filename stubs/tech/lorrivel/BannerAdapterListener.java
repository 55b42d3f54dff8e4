// Stand-in for the Google Mobile Ads MediationBannerListener (renamed).
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Callbacks take AbstractAdViewAdapter here; the library's take MediationBannerAdapter.
 */
public interface BannerAdapterListener {
    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onAppEvent(AbstractAdViewAdapter adapter, String name, String data);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);
}
