// Stand-in for the Facebook Audience Network interstitial listener adapter (obfuscated "E"): every callback empty.
package com.facebook.ads;

public class E implements af {
    @Override
    public void h(m ad) {
    }

    @Override
    public void h(m ad, x error) {
    }

    @Override
    public void c(m ad) {
    }

    @Override
    public void t(m ad) {
    }

    @Override
    public void v(m ad) {
    }

    @Override
    public void x(m ad) {
    }
}
