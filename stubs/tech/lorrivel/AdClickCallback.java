// Stand-in for the Google Mobile Ads click-listener interface the mediation listeners implement (renamed so it does not clash with Home's AdClickListener).
package tech.lorrivel;

public interface AdClickCallback {
    void onAdClicked();
}
