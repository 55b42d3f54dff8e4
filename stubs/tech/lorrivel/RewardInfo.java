// Stand-in for the Google Mobile Ads RewardItem (renamed): no members are used.
package tech.lorrivel;

public interface RewardInfo {
}
