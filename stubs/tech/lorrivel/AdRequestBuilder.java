// Stand-in for the Google Mobile Ads AdRequest.Builder.
package tech.lorrivel;

public class AdRequestBuilder {

    public AdRequest build() {
        return new AdRequest();
    }
}
