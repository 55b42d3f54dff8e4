// Stand-in for the Google Mobile Ads UnifiedNativeAd.OnUnifiedNativeAdLoadedListener (renamed).
package tech.lorrivel;

public interface UnifiedAdLoadListener {
    void onUnifiedAdLoaded(UnifiedAd ad);
}
