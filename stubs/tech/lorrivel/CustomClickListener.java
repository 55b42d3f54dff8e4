// Stand-in for the Google Mobile Ads NativeCustomTemplateAd.OnCustomClickListener (renamed).
package tech.lorrivel;

public interface CustomClickListener {
    void onCustomClick(CustomTemplateAd ad, String assetName);
}
