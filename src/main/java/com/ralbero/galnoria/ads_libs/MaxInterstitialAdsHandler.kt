/*
 * Keeps one app-wide handler that holds the latest loaded interstitial. screenOpenCount counts
 * screen openings and, every targetScreenCount of them, asks showInterstitial to show the ad. If
 * no ad is ready, the callback gets false and a fresh load starts. Closing an ad, or failing to
 * display it, always starts the next load.
 */
package com.ralbero.galnoria.ads_libs

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Paces AppLovin interstitials: one every targetScreenCount screen openings, when one is loaded.
 * Each callback gets whether an ad was shown.
 */
class MaxInterstitialAdsHandler private constructor(
    private val interstitialId: String,
    private val interstitialIdSplash: String,
    private val targetScreenCount: Int,
) {
    private var screenCount = 0
    private var interstitial: MaxInterstitialAd? = null

    /**
     * onDone runs once the ad either loads or fails to load, so a caller waiting on the splash ad
     * goes on either way.
     */
    private fun load(activity: Activity, adUnitId: String, onDone: (() -> Unit)? = null): MaxInterstitialAd =
        MaxInterstitialAd(adUnitId, activity).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) { onDone?.invoke() }
                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) { loadInterstitial(activity) }
                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) { onDone?.invoke() }
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { loadInterstitial(activity) }
            })
            loadAd()
        }

    fun loadInterstitial(activity: Activity) {
        // Replaces the held ad; only the newest one can be shown from here.
        interstitial = load(activity, interstitialId)
    }

    fun loadInterstitialSplash(activity: Activity, callback: (() -> Unit)?) {
        interstitial = load(activity, interstitialIdSplash, callback)
    }

    fun showInterstitial(activity: Activity, callback: ((adShow: Boolean) -> Unit)?) {
        val ad = interstitial
        if (ad != null && ad.isReady) {
            ad.showAd()
            // The callback fires right after showAd is asked, before the ad is closed.
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
            loadInterstitial(activity)
        }
    }

    fun screenOpenCount(activity: Activity, callback: ((adShow: Boolean) -> Unit)?) {
        // With targetScreenCount 3, the first two calls report false and the third resets the
        // count and tries to show; the count resets even when no ad is ready.
        screenCount++
        if (screenCount >= targetScreenCount) {
            screenCount = 0
            showInterstitial(activity, callback)
        } else callback?.invoke(false)
    }

    companion object {
        private var instance: MaxInterstitialAdsHandler? = null

        /**
         * Only the first call builds the handler; later calls return that same handler unchanged,
         * whatever they pass.
         */
        fun getInstance(
            interstitialId: String,
            interstitialIdSplash: String,
            targetClick: Int,
            targetScreenCount: Int,
            targetTabChangeCount: Int,
        ): MaxInterstitialAdsHandler = instance ?: MaxInterstitialAdsHandler(interstitialId, interstitialIdSplash, targetScreenCount).also { instance = it }
    }
}
