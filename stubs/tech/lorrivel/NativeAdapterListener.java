// Stand-in for the Google Mobile Ads MediationNativeListener (renamed).
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface NativeAdapterListener {
    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onContentAdLoaded(AbstractAdViewAdapter adapter, NativeContentAdMapper mapper);

    void onAppInstallAdLoaded(AbstractAdViewAdapter adapter, NativeAppInstallAdMapper mapper);

    void onUnifiedAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void onCustomTemplateAdLoaded(AbstractAdViewAdapter adapter, CustomTemplateAd ad);

    void onCustomClick(AbstractAdViewAdapter adapter, CustomTemplateAd ad, String assetName);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);

    void onAdImpression(AbstractAdViewAdapter adapter);
}
