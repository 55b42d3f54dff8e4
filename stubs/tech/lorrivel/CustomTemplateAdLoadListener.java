// Stand-in for the Google Mobile Ads NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener (renamed).
package tech.lorrivel;

public interface CustomTemplateAdLoadListener {
    void onCustomTemplateAdLoaded(CustomTemplateAd ad);
}
