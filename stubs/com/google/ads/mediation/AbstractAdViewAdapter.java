// Stand-in for the Google Mobile Ads mediation AbstractAdViewAdapter: holds the rewarded-video listener the adapter reports to.
package com.google.ads.mediation;

import tech.lorrivel.RewardInfo;

public abstract class AbstractAdViewAdapter {
    private RewardedVideoAdListener rewardedListener;

    /** The adapter's rewarded-video listener. */
    public static RewardedVideoAdListener zza(AbstractAdViewAdapter adapter) {
        return adapter.rewardedListener;
    }

    /** Sets the adapter's rewarded-video listener. */
    public static void zza(AbstractAdViewAdapter adapter, RewardedVideoAdListener listener) {
        adapter.rewardedListener = listener;
    }

    /** The mediation rewarded-video listener, names as the adapter calls them. */
    public interface RewardedVideoAdListener {
        void t(AbstractAdViewAdapter adapter);

        void h(AbstractAdViewAdapter adapter, int errorCode);

        void c(AbstractAdViewAdapter adapter);

        void x(AbstractAdViewAdapter adapter);

        void j(AbstractAdViewAdapter adapter);

        void v(AbstractAdViewAdapter adapter);

        void h(AbstractAdViewAdapter adapter, RewardInfo reward);

        void m(AbstractAdViewAdapter adapter);
    }
}
