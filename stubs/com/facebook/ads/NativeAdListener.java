// Stand-in for the Facebook Audience Network NativeAdListener: the ad listener plus the media download.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
