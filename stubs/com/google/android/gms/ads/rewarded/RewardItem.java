/* Stand-in for Google Mobile Ads' reward (see RewardedAd stand-in). */
package com.google.android.gms.ads.rewarded;

/**
 * Declares no getAmount or getType, unlike the SDK's.
 */
public interface RewardItem {
}
