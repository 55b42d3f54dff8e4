// Stand-in for the Google Mobile Ads mediation UnifiedNativeAdMapper (renamed): null assets stay null.
package tech.lorrivel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

public abstract class UnifiedNativeAdMapperBase extends NativeAdMapperBase {
    protected Drawable icon;
    protected String advertiser;
    protected Double starRating;
    protected String store;
    protected String price;
    protected Bundle extras;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** Called with the ad's view and its clickable and other asset views. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }
}
