// Stand-in for the Google Mobile Ads mediation NativeContentAdMapper (renamed).
package tech.lorrivel;

import android.graphics.drawable.Drawable;

public abstract class NativeContentAdMapperBase extends NativeAdMapperBase {
    protected Drawable icon;
    protected double starRating;
    protected String store;
    protected String price;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
