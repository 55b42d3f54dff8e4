/*
 * Deprecated callback that reports a loaded interstitial adapter together with its AdResultCode
 * value.
 */
package tech.lorrivel;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface MediationInterstitialListener {
    void onAdapterLoaded(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter, AdResultCode result);
}
