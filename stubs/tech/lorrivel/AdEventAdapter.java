// Stand-in for the Google Mobile Ads AdListener as the dialect-A listeners name it.
package tech.lorrivel;

public abstract class AdEventAdapter extends BaseAdListener {
}
