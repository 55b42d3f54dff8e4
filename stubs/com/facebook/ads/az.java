// Stand-in for the Facebook Audience Network ad listener (obfuscated "az"): t = loaded, h(ad, error) = failed, c = clicked, x = impression.
package com.facebook.ads;

public interface az {
    void h(m ad);

    void h(m ad, x error);

    void c(m ad);

    void t(m ad);

    void x(m ad);
}
