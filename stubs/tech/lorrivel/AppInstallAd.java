// Stand-in for the Google Mobile Ads NativeAppInstallAd (renamed): the assets the app-install mapper copies.
package tech.lorrivel;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface AppInstallAd {
    CharSequence getHeadline();

    List<Drawable> getImages();

    CharSequence getBody();

    /** Null when the ad has no logo. */
    Drawable getLogo();

    CharSequence getCallToAction();

    CharSequence getAdvertiser();

    Object getVideoController();
}
