/*
 * Deprecated marker interface with no methods, implemented by CustomEventInterstitialListener.
 */
package tech.lorrivel;

@Deprecated
public interface CustomEventInterstitialTag {
}
