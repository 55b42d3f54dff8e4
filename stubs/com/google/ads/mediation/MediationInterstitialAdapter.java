// Stand-in for the Google Mobile Ads MediationInterstitialAdapter (extras and server-parameter types).
package com.google.ads.mediation;

public interface MediationInterstitialAdapter<EXTRAS, SERVER_PARAMETERS> {
}
