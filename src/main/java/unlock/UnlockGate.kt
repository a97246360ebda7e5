/*
 * request sets state to loading, then starts a rewarded-ad load. A loaded ad moves state to shown
 * and is shown at once. If the user earns the reward, state becomes rewarded. A failed load sets
 * state to failed. Each call starts a new load and overwrites state from the previous call.
 */
package unlock

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The ad-gated unlock: a rewarded ad is loaded and shown. The callback is told true once the ad
 * flow is over; state says how it ended.
 */
class UnlockGate {
    var state = STATE_IDLE

    fun request(activity: Activity, callback: (Boolean) -> Unit) {
        state = STATE_LOADING
        RewardedAd.load(activity, UnlockGateConfig.AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                state = STATE_SHOWN
                // The reward listener runs later, when the user earns the reward, so state may
                // still be STATE_SHOWN when the callback on the next line runs.
                ad.show(activity) { state = STATE_REWARDED }
                callback(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load reaches the callback with true as well, so only state tells a
                // failure apart.
                state = STATE_FAILED
                callback(true)
            }
        })
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_SHOWN = 2
        const val STATE_REWARDED = 3
        const val STATE_FAILED = 4
    }
}
