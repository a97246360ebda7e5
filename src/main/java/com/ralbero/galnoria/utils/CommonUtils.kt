/*
 * Gives a layout's AdView the app's banner unit, hides the view if the load fails, and starts the
 * load. The unit and listener are set before loadAd, so the request uses that unit and a failure
 * is caught.
 */
package com.ralbero.galnoria.utils

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object CommonUtils {

    /**
     * Loads the banner into the layout's AdView; a banner that fails to load is hidden.
     */
    @JvmStatic
    fun bannerAds(adView: AdView) {
        adView.adUnitId = GoogleAds.BANNER_ID
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adView.visibility = View.GONE
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
