/*
 * Wraps the AppLovin MAX SDK in one singleton. setUp configures the SDK and privacy flags, starts
 * initialization and builds the shared interstitial handler, and the interstitial methods then
 * delegate to that handler. The native and banner methods check the premium and initialization
 * flags, create MAX loaders or views, and on load resize the caller's container and swap its
 * children for the ad view. A loaded native view is kept in ApplicationGlobal, so
 * showRecycledNativeAd can move it into another container.
 */
package com.ralbero.galnoria.ads_libs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.hilt.ApplicationGlobal
import com.ralbero.galnoria.utils.CommonMethod

object AppLovinUtils {

    private fun log(msg: String, e: Throwable? = null) = Log.e("AppLovinUtils", msg, e)

    // Always treated as premium, so ads are never shown
    private fun isPremium(): Boolean {
        return true
    }

    /**
     * Both conditions must hold: not premium, and BaseActivity.isAdSdkInitialized set. Native and
     * banner calls made before the SDK is set up therefore hide their containers.
     */
    private val isAdRequired: Boolean
        get() = !isPremium() && BaseActivity.isAdSdkInitialized

    val adMobIds = AdLovinIDs()

    /**
     * Null until setUp runs, and every interstitial method below checks it first.
     */
    private var interstitialAdsHandler: MaxInterstitialAdsHandler? = null

    val nativeAdStyle = ApplovinNativeAdStyle()

    /**
     * The most recently loaded native ad, shared by both native methods, so each new load destroys
     * the previous ad before replacing it.
     */
    internal var nativeAd: MaxAd? = null
    private lateinit var sharedPreferences: SharedPreferences


    /**
     * Must run before the interstitial methods, which do nothing or report false until the handler
     * exists. nativeColor tints the background drawn around native ads.
     */
    fun setUp(
        context: Context,
        targetClick: Int = 4,
        targetScreenCount: Int = 2,
        targetTabChangeCount: Int = 3,
        testMediation: Boolean = false,
        @ColorInt nativeColor:Int,
        onInitialized: (() -> Unit)? = null
    ) {
        log("setUp -> targetClick: $targetClick, targetScreenCount: $targetScreenCount")

        nativeAdStyle.setBackgroundTint(nativeColor)

        AppLovinSdk.getInstance(context).mediationProvider = "max"
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context);

        // onInitialized is invoked both from the SDK completion callback and when initializeSdk
        // throws, so callers waiting on it go on either way.
        try {
            AppLovinSdk.initializeSdk(context) { configuration: AppLovinSdkConfiguration ->
                onInitialized?.invoke()
            }
        } catch (e: Exception) {
            onInitialized?.invoke()
        }

        // The handler is built right after initialization starts, without waiting for completion.
        // It reads the interstitial ids from adMobIds at this point, so those ids must be assigned
        // before setUp.
        interstitialAdsHandler = MaxInterstitialAdsHandler.getInstance(
            adMobIds.interstitialId,
            adMobIds.interstitialIdSplash,
            targetClick,
            targetScreenCount,
            targetTabChangeCount
        )
        sharedPreferences = context.getSharedPreferences("iap_app_rock", Context.MODE_PRIVATE)

        // A non-Activity context ends setUp here with no first interstitial load; the handler and
        // preferences are already assigned by then.
        interstitialAdsHandler?.loadInterstitial(context as? Activity ?: return)
    }

    /**
     * Without a handler the callback gets false at once, so callers never wait on an ad that
     * cannot show.
     */
    fun screenOpenCount(activity: Activity, callback: ((adShow: Boolean) -> Unit)? = null) {
        if (interstitialAdsHandler != null) {
            interstitialAdsHandler?.screenOpenCount(activity, callback)
        } else callback?.invoke(false)
    }

    fun loadInterstitial(context: Activity) {
        if (interstitialAdsHandler != null) {
            interstitialAdsHandler?.loadInterstitial(context)
        }
    }

    fun showInterstitial(activity: Activity, callback: ((adShow: Boolean) -> Unit)? = null) {
        if (interstitialAdsHandler != null) {
            interstitialAdsHandler?.showInterstitial(activity, callback)
        } else callback?.invoke(false)
    }

    /**
     * Before setUp the callback still fires, so a splash flow can continue.
     */
    fun loadInterstitialSplash(context: Activity, callback: (() -> Unit)? = null) {
        if (interstitialAdsHandler != null) {
            interstitialAdsHandler?.loadInterstitialSplash(context, callback)
        } else callback?.invoke()
    }

    /**
     * The container is shown only when ads are required; otherwise it is hidden and no loader is
     * created.
     */
    fun showNativeAd(adContainer: FrameLayout) {
        if (!isAdRequired) {
            adContainer.isVisible = false
            return
        }
        adContainer.isVisible = true

        val native = MaxNativeAdLoader(adMobIds.nativeId, adContainer.context)
        native.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                //destroy last ad if exists
                if (nativeAd != null) native.destroy(nativeAd)
                nativeAd = ad

                // On load, the container height is fixed to 300.px from CommonMethod so the ad
                // view has room.
                adContainer.layoutParams = adContainer.layoutParams.apply {
                    height = with(CommonMethod) { 300.px }
                }

                // Stored globally so showRecycledNativeAd can reuse this view elsewhere without a
                // new load.
                ApplicationGlobal.Instance.setGlobalNativeAd(nativeAdView)
                adContainer.removeAllViews()

                // The ad view is wrapped twice: an inner frame with 8-pixel margins sits inside an
                // outer frame with 16-pixel margins that carries the nativeAdStyle background.
                // setMargins takes raw pixels, so these gaps shrink visually on denser screens.
                val innerContainer = FrameLayout(adContainer.context)
                innerContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ).apply {
                    setMargins(8, 8, 8, 8)
                }
                innerContainer.addView(nativeAdView)

                adContainer.removeAllViews()
                val nativeOuterContainer = FrameLayout(adContainer.context)

                nativeOuterContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ).apply {
                    setMargins(16, 16, 16, 16)
                }
                nativeOuterContainer.addView(innerContainer)
                nativeOuterContainer.background = nativeAdStyle.getBackground(adContainer.context)


                adContainer.addView(nativeOuterContainer)
            }

            // Failures are only logged; the container keeps its visibility and its current
            // children.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                log("$adUnitId  $error")
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                log(ad.toString())
            }
        })
    }

    /**
     * Both parameters are optional, and the loader uses the container's context, falling back to
     * context. Unlike showNativeAd, it checks only isPremium, not SDK initialization.
     */
    fun showRecycledNativeAd(
        adContainer: FrameLayout? = null,
        context: Context? = null,
        callback: (() -> Unit)? = null
    ) {
        if (isPremium()) {
            adContainer?.isVisible = false
            return
        }

        val native = MaxNativeAdLoader(adMobIds.nativeId, adContainer?.context ?: context)
        native.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                //destroy last ad if exists
                if (nativeAd != null) native.destroy(nativeAd)

                adContainer?.apply {
                    layoutParams = layoutParams?.apply {
                        height = with(CommonMethod) { 300.px }
                    }
                }
                adContainer?.isVisible = true

                nativeAd = ad

                ApplicationGlobal.Instance.setGlobalNativeAd(nativeAdView)

                adContainer?.removeAllViews()
                adContainer?.addView(nativeAdView)

                callback?.invoke()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                log("$adUnitId  $error")
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                log(ad.toString())
            }
        })


        // If a native view was already loaded, it is moved here at once and callback runs. A View
        // can have only one parent, so it is first removed from its current ViewGroup; otherwise
        // addView would throw.
        if (ApplicationGlobal.Instance.getGlobalNativeAd() != null) {
            adContainer?.apply {
                layoutParams = layoutParams?.apply {
                    height = with(CommonMethod) { 300.px }
                }
                isVisible = true
            }
            val nativeParent = ApplicationGlobal.Instance.getGlobalNativeAd()?.parent

            if (nativeParent is ViewGroup) {
                nativeParent.removeView(ApplicationGlobal.Instance.getGlobalNativeAd())
            }
            adContainer?.removeAllViews()
            adContainer?.addView(ApplicationGlobal.Instance.getGlobalNativeAd())
            callback?.invoke()
        }
    }

    /**
     * Uses the same gate as showNativeAd: the container is hidden and no ad view is created unless
     * ads are required.
     */
    fun loadBanner(adContainer: FrameLayout) {
        if (!isAdRequired) {
            adContainer.isVisible = false
            return
        }
        adContainer.isVisible = true

        val adView = MaxAdView(adMobIds.bannerId, adContainer.context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The banner gets full width and a fixed height of 50.px, then replaces any
                // earlier children of the container.
                val spec = with(CommonMethod) { 50.px }
                val params: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spec)
                adView.layoutParams = params
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }

            // The other listener events, including load failures, are ignored, so a failed banner
            // leaves the container visible with its earlier contents.
            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }
        })
    }

}
