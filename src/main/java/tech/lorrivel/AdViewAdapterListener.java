/*
 * Forwards rewarded-video events to the object obtained from AbstractAdViewAdapter.zza(adapter),
 * passing the same adapter on each call. Each callback fetches that object anew, and failure codes
 * and reward info are handed through unchanged.
 */
package tech.lorrivel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterListener implements RewardedVideoListener {
    private AbstractAdViewAdapter adapter;

    public AdViewAdapterListener(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRewardedVideoStarted() {
        AbstractAdViewAdapter.zza(this.adapter).x(this.adapter);
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        AbstractAdViewAdapter.zza(this.adapter).t(this.adapter);
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int i) {
        AbstractAdViewAdapter.zza(this.adapter).h(this.adapter, i);
    }

    @Override
    public final void onRewarded(RewardInfo reward) {
        AbstractAdViewAdapter.zza(this.adapter).h(this.adapter, reward);
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        AbstractAdViewAdapter.zza(this.adapter).m(this.adapter);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        AbstractAdViewAdapter.zza(this.adapter).c(this.adapter);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        AbstractAdViewAdapter.zza(this.adapter).j(this.adapter);
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        // The close is forwarded first and the two-argument zza call with null runs afterwards, so
        // the close reaches the object zza returned before that call. Any event arriving later
        // goes through whatever zza(adapter) returns at that time.
        AbstractAdViewAdapter.zza(this.adapter).v(this.adapter);
        AbstractAdViewAdapter.zza(this.adapter, null);
    }
}
