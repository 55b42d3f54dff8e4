// Stand-in for the Facebook Audience Network AdOptionsView as the view callbacks name it (obfuscated "u").
package com.facebook.ads;

import android.content.Context;

public class u extends AdOptionsView {

    public u(Context context, at ad, NativeAdLayout layout) {
        super(context, ad, layout);
    }
}
