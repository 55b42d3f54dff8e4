// Stand-in for the Google Mobile Ads NativeContentAd (renamed): the assets the content mapper copies.
package tech.lorrivel;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface ContentAd {
    CharSequence getHeadline();

    List<Drawable> getImages();

    CharSequence getBody();

    Drawable getIcon();

    CharSequence getCallToAction();

    /** Null when the ad has no rating; likewise the store and price. */
    Double getStarRating();

    CharSequence getStore();

    CharSequence getPrice();

    Object getVideoController();
}
