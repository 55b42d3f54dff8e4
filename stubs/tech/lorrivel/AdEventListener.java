// Stand-in for the Google Mobile Ads AdListener as the mediation listeners name it.
package tech.lorrivel;

public abstract class AdEventListener extends BaseAdListener {
}
