// Stand-in for the Google Mobile Ads mediation NativeAppInstallAdMapper (renamed).
package tech.lorrivel;

import android.graphics.drawable.Drawable;

public abstract class NativeAppInstallAdMapperBase extends NativeAdMapperBase {
    protected Drawable logo;
    protected String advertiser;

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }
}
