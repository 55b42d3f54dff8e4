/*
 * Deprecated callback that reports a loaded banner adapter together with its AdResultCode.
 */
package tech.lorrivel;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface MediationBannerListener {
    void onAdapterLoaded(MediationBannerAdapter<?, ?> mediationBannerAdapter, AdResultCode result);
}
