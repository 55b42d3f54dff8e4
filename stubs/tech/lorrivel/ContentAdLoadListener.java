// Stand-in for the Google Mobile Ads NativeContentAd.OnContentAdLoadedListener (renamed).
package tech.lorrivel;

public interface ContentAdLoadListener {
    void onContentAdLoaded(ContentAd ad);
}
