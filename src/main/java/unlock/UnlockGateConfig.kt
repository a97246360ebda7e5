/*
 * Compile-time constants; UnlockGate passes AD_UNIT_ID to RewardedAd.load.
 */
package unlock

/**
 * How styles unlock: by watching a rewarded ad.
 */
object UnlockGateConfig {
    const val AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID"
    const val mode = "rewarded_ad"
}
