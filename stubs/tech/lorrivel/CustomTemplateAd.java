// Stand-in for the Google Mobile Ads NativeCustomTemplateAd (renamed): no members are used.
package tech.lorrivel;

public interface CustomTemplateAd {
}
