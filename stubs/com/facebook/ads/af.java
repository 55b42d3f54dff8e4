// Stand-in for the Facebook Audience Network interstitial listener (obfuscated "af"): the ad listener plus v = dismissed.
package com.facebook.ads;

public interface af extends az {
    void v(m ad);
}
