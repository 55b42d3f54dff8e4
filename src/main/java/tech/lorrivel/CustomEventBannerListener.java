/*
 * Implements the empty CustomEventBannerTag marker while holding a custom event adapter and a
 * MediationBannerListener, both fixed at construction.
 */
package tech.lorrivel;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class CustomEventBannerListener
        implements CustomEventBannerTag {

    private final CustomEventAdapter customEventAdapter;

    private final MediationBannerListener listener;

    public CustomEventBannerListener(CustomEventAdapter customEventAdapter, MediationBannerListener listener) {
        this.customEventAdapter = customEventAdapter;
        this.listener = listener;
    }

}
