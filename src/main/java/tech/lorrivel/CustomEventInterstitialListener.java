/*
 * Implements the empty CustomEventInterstitialTag marker and keeps two CustomEventAdapter
 * references, one reassignable and one final, plus a MediationInterstitialListener; the
 * constructor fills all three.
 */
package tech.lorrivel;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class CustomEventInterstitialListener
        implements CustomEventInterstitialTag {

    private CustomEventAdapter adapter;

    private final CustomEventAdapter customEventAdapter;

    private final MediationInterstitialListener listener;

    public CustomEventInterstitialListener(CustomEventAdapter adapter, CustomEventAdapter customEventAdapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.customEventAdapter = customEventAdapter;
        this.listener = listener;
    }

}
