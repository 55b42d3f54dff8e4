/*
 * Adapts banner ad events, app events and clicks into calls on a BannerAdapterListener, passing
 * the adapter given at construction as the first argument. It holds no state beyond those two
 * references, so event order and threading are whatever the caller delivers.
 */
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class BannerAdListener extends AdEventListener implements AppEventCallback, AdClickCallback {
    private AbstractAdViewAdapter adapter;

    private BannerAdapterListener listener;

    public BannerAdListener(AbstractAdViewAdapter adapter, BannerAdapterListener listener) {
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
    public final void onAppEvent(String str, String str2) {
        // The app event's two strings are passed on in the order received.
        this.listener.onAppEvent(this.adapter, str, str2);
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
