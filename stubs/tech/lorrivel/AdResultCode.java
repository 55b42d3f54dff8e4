// Stand-in for the Google Mobile Ads legacy AdRequest.ErrorCode (renamed): no members are used.
package tech.lorrivel;

public final class AdResultCode {
}
