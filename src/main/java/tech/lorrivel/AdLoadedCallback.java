package tech.lorrivel;

import com.facebook.ads.InterstitialAd;

import app.home.HomeActivity;

/**
 * Home's ad callback: keeps the loaded interstitial on the screen, which releases it in onDestroy,
 * shows it while Home is in front, and tracks whether one is loaded until it is closed.
 */
public class AdLoadedCallback implements AdListener {

    final HomeActivity host;

    public AdLoadedCallback(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        HomeActivity.setAdLoaded(host, false);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String loc) {
        HomeActivity.setAdLoaded(host, false);
    }

    @Override
    public void onEvent(String eventName, String loc, Object object) {
        // Only the interstitial is kept; Home has no slot for the other formats.
        if (object instanceof InterstitialAd) {
            HomeActivity.setInterstitialAd(host, (InterstitialAd) object);
            HomeActivity.setAdLoaded(host, true);
            // Shown at once while Home is in front; otherwise it stays kept and unshown.
            if (HomeActivity.isResumed(host) && HomeActivity.isAdLoaded(host)) {
                HomeActivity.getInterstitialAd(host).show();
            }
        }
    }

    @Override
    public void onAdClicked() {
    }
}
