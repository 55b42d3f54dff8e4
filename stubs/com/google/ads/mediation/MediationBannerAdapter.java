// Stand-in for the Google Mobile Ads MediationBannerAdapter (extras and server-parameter types).
package com.google.ads.mediation;

public interface MediationBannerAdapter<EXTRAS, SERVER_PARAMETERS> {
}
