package com.ralbero.galnoria.utils

import com.example.keyboard.utils.SessionManager
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.ralbero.galnoria.R

class GoogleAds {
    var interstitialShowAfterLoad = false
    var onlyLoadTemp = false
    companion object {
        private var instance: GoogleAds? = null
        private var interstitialAd: InterstitialAd? = null
        var appOpenAd: AppOpenAd? = null

        var isAppOpenAdShowing = false
        var isInterstitialAdShowing = false
        fun getInstance(): GoogleAds {
            if (instance == null) {
                Log.e("GoogleAds", "instance = GoogleAds()")
                instance = GoogleAds()
            }
            return instance
                ?: GoogleAds()
        }

        const val BANNER_ID = "YOUR_BANNER_AD_UNIT_ID"
        const val INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        const val INTERSTITIAL_ID_SPLASH = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID"
        const val NATIVE_ID = "YOUR_NATIVE_AD_UNIT_ID"
        const val APP_OPEN_ID = "ca-app-pub-3940256099942544/1033173712"
    }

    private fun log(msg: String) = Log.e("GoogleAds", msg)

    fun appOpenAdd(
        context: Activity,
        showAfterLoad: Boolean = false,
        onlyLoad: Boolean = false,
        customAdListener: () -> Unit
    ) {
        log("appOpenAdd")
        if (SessionManager.getInstance(context, "prefs3")
                .getBoolean("ispremium", true) || isInterstitialAdShowing
        ) {
            customAdListener.invoke()
            return
        }
        var showAfterLoadTemp2 = showAfterLoad
        var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                log("appOpenAdd : onAdDismissedFullScreenContent")
                appOpenAd = null
                isAppOpenAdShowing = false
                customAdListener.invoke()
                AppOpenAd.load(
                    context,
                    INTERSTITIAL_ID,
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                log("appOpenAdd : onAdFailedToShowFullScreenContent")
                isAppOpenAdShowing = false
                customAdListener.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                log("appOpenAdd : onAdShowedFullScreenContent")
                isAppOpenAdShowing = true
            }
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                log("appOpenAdd : onAppOpenAdLoaded : showAfterLoadTemp2 =$showAfterLoadTemp2 : isAppOpenAdShowing =$isAppOpenAdShowing")
                appOpenAd = ad
                if (!onlyLoad && !isAppOpenAdShowing && showAfterLoadTemp2) {
                    appOpenAd?.show(context, fullScreenContentCallback)
                    showAfterLoadTemp2 = false
                }
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                log("appOpenAdd : onAppOpenAdFailedToLoad : message =" + loadAdError.message + " : code =" + loadAdError.code)
                isAppOpenAdShowing = false
                customAdListener.invoke()
            }
        }
        log("appOpenAd =" + appOpenAd + " : onlyLoad =" + onlyLoad + " : isAppOpenAdShowing =" + isAppOpenAdShowing)
        if (appOpenAd == null) {
            AppOpenAd.load(
                context,
                APP_OPEN_ID,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        } else {
            if (!onlyLoad && !isAppOpenAdShowing) {
                appOpenAd?.show(context, fullScreenContentCallback)
                showAfterLoadTemp2 = false
            }
        }
    }

    fun interstitialAd(
        context: Context,
        showAfterLoad: Boolean = false,
        onlyLoad: Boolean = false
    ) {
        log("interstitialAd : showAfterLoad = $showAfterLoad : onlyLoad = $onlyLoad")
        if (SessionManager.getInstance(context, "prefs3").getBoolean("ispremium", true))
            return
        interstitialShowAfterLoad = showAfterLoad
        onlyLoadTemp = onlyLoad
        val adLister: AdListener = object : AdListener() {
            override fun onAdClicked() {
                log("interstitialAd : onAdClicked")
            }

            override fun onAdClosed() {
                log("interstitialAd : onAdClosed")
                interstitialAd?.loadAd(AdRequest.Builder().build())
                interstitialShowAfterLoad = false
                isInterstitialAdShowing = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("interstitialAd : onAdFailedToLoad : code=" + loadAdError.code + " : message=" + loadAdError.message);
            }

            override fun onAdImpression() {
                log("interstitialAd : onAdImpression")
            }

            override fun onAdLeftApplication() {
                log("interstitialAd : onAdLeftApplication")
            }

            override fun onAdOpened() {
                log("interstitialAd : onAdOpened")
            }

            override fun onAdLoaded() {
                log("interstitialAd : onAdLoaded : showAfterLoadTemp = " + interstitialShowAfterLoad + " : onlyLoad = " + onlyLoad)
                if (interstitialShowAfterLoad && !onlyLoadTemp) {
                    interstitialAd?.show()
                    isInterstitialAdShowing = true
                    interstitialShowAfterLoad = false
                }
            }
        }
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd(context)
            interstitialAd!!.adUnitId = INTERSTITIAL_ID
            interstitialAd!!.adListener = adLister
        }
        if (!interstitialAd!!.isLoaded && !interstitialAd!!.isLoading) {
            log("interstitialAd not Loaded and not in Loading")
            interstitialAd?.loadAd(AdRequest.Builder().build())
            return
        }
        if (!onlyLoadTemp && interstitialAd!!.isLoaded) {
            log("interstitialAd Loaded and show")
            interstitialAd?.show()
            isInterstitialAdShowing = true
            interstitialShowAfterLoad = false
        }
    }

    fun bannerAd(context: Context?, bannerContainer: LinearLayout) {
        log("bannerAd")
        MobileAds.initialize(context)
        AudienceNetworkAds.initialize(context)
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = BANNER_ID
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                log("bannerAd : onAdClicked")
            }

            override fun onAdClosed() {
                log("bannerAd : onAdClosed")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("bannerAd : onAdFailedToLoad : code=" + loadAdError.code + " : message=" + loadAdError.message)
                bannerContainer.visibility = View.GONE
            }

            override fun onAdImpression() {
                log("bannerAd : onAdImpression")
            }

            override fun onAdLeftApplication() {
                log("bannerAd : onAdLeftApplication")
            }

            override fun onAdOpened() {
                log("bannerAd : onAdOpened")
            }

            override fun onAdLoaded() {
                log("bannerAd : onAdLoaded")
                bannerContainer.visibility = View.VISIBLE
                bannerContainer.removeAllViews()
                bannerContainer.addView(adView)
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun nativeAdvanceAd(
        context: Context,
        containerLayout: LinearLayout
    ) {
        log("nativeAdvanceAd")
        if (SessionManager.getInstance(context, "prefs3")
                .getBoolean("ispremium", true)
        ) {
            containerLayout.visibility = View.GONE
            return
        }
        val unifiedNativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.native_ad_google, null) as UnifiedNativeAdView
        unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById<View>(R.id.ad_media) as MediaView
        unifiedNativeAdView.headlineView = unifiedNativeAdView.findViewById(R.id.ad_headline)
        unifiedNativeAdView.bodyView = unifiedNativeAdView.findViewById(R.id.ad_body)
        unifiedNativeAdView.callToActionView = unifiedNativeAdView.findViewById(R.id.ad_call_to_action)
        unifiedNativeAdView.iconView = unifiedNativeAdView.findViewById(R.id.ad_app_icon)
        unifiedNativeAdView.priceView = unifiedNativeAdView.findViewById(R.id.ad_price)
        unifiedNativeAdView.starRatingView = unifiedNativeAdView.findViewById(R.id.ad_stars)
        unifiedNativeAdView.storeView = unifiedNativeAdView.findViewById(R.id.ad_store)
        unifiedNativeAdView.advertiserView = unifiedNativeAdView.findViewById(R.id.ad_advertiser)
        loadNativeAds(context, unifiedNativeAdView, containerLayout)
    }

    private fun loadNativeAds(
        context: Context,
        unifiedNativeAdView: UnifiedNativeAdView,
        containerLayout: LinearLayout
    ) {
        var adLoader: AdLoader? = null
        adLoader = AdLoader.Builder(context, NATIVE_ID).forUnifiedNativeAd {unifiedNativeAd ->
                if (adLoader!!.isLoading) {
                    // The AdLoader is still loading ads.
                    // Expect more adLoaded or onAdFailedToLoad callbacks.
                } else {
                    // The AdLoader has finished loading ads.
                    containerLayout.removeAllViews()
                    containerLayout.addView(unifiedNativeAdView)
                    populateNativeAdView(unifiedNativeAd, unifiedNativeAdView)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.$errorCode")
                    if (!adLoader!!.isLoading) {
                        // The AdLoader has finished loading ads.
                    } else {
                        // The AdLoader is still loading ads.
                        // Expect more adLoaded or onAdFailedToLoad callbacks.
                    }
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            .build()
        adLoader!!.loadAd(AdRequest.Builder().build())
    }

    private fun populateNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
        adView.visibility = View.VISIBLE
    }
}
