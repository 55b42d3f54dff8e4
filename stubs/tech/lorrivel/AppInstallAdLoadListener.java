// Stand-in for the Google Mobile Ads NativeAppInstallAd.OnAppInstallAdLoadedListener (renamed).
package tech.lorrivel;

public interface AppInstallAdLoadListener {
    void onAppInstallAdLoaded(AppInstallAd ad);
}
