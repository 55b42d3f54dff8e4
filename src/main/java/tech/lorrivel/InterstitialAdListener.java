/*
 * Adapts interstitial ad events into calls on an InterstitialAdapterListener, passing the adapter
 * given at construction as the first argument. Unlike the banner listener it handles no app
 * events, and load failures forward their integer code unchanged.
 */
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class InterstitialAdListener extends AdEventListener implements AdClickCallback {
    private AbstractAdViewAdapter adapter;

    private InterstitialAdapterListener listener;

    public InterstitialAdListener(AbstractAdViewAdapter adapter, InterstitialAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        this.listener.onAdFailedToLoad(this.adapter, i);
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdLeftApplication() {
        this.listener.onAdLeftApplication(this.adapter);
    }
}
