// Stand-in for the Google Mobile Ads UnifiedNativeAd (renamed): the assets the unified mapper copies.
package tech.lorrivel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.List;

public interface UnifiedAd {
    String getHeadline();

    List<Drawable> getImages();

    String getBody();

    Drawable getIcon();

    String getCallToAction();

    String getAdvertiser();

    Double getStarRating();

    String getStore();

    String getPrice();

    Bundle getExtras();

    Object getVideoController();
}
