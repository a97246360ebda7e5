/*
 * Wraps the Google Mobile Ads SDK in one shared manager that loads and shows interstitial, splash
 * interstitial, rewarded, banner and native ads. Each full-screen format keeps one cached ad and a
 * loading flag: a load call fills the cache, and a show call uses it. The full-screen callback
 * then clears the cache and starts the next load. Screen-open and button-click counters in the
 * companion let an interstitial show only on every fifth counted call. setUp must run first,
 * because it initializes the SDK, opens the session prefs and preloads both interstitials. Every
 * load and show path checks isPremium, which returns true, so each one returns false or hides its
 * container before any ad request is made.
 */
package com.example.keyboard.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.example.keyboard.R
import com.example.keyboard.databinding.LayoutNativeAdMobBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The private constructor means the only way to get a manager is getInstance, so the cached ads
 * below are shared by every caller.
 */
class AdMobManager private constructor() {

    companion object {
        /**
         * Created lazily on the first getInstance call and kept for the rest of the process.
         */
        private var instance: AdMobManager? = null
        /**
         * The counters live in the companion, so they are shared by all callers; each counted call
         * raises one of them, and both drop to 0 when an interstitial is shown.
         */
        var CURRENT_SCREEN_OPEN_COUNT = 0
        var CURRENT_BUTTON_CLICK_COUNT = 0
        /**
         * The loading flags stop a second request for the same format while one is still in
         * flight; the load callbacks set them back to false.
         */
        var isInterstitialLoading = false
        var isInterstitialLoadingSplash = false
        var isRewardedLoading = false


        /**
         * Creates the instance on the first call and returns the stored one on later calls.
         */
        fun getInstance(): AdMobManager {
            if (instance == null) instance = AdMobManager()
            return instance ?: AdMobManager()
        }

        /**
         * Fragments for building event names, for example INTER + SHOW + SUCCESS gives
         * "inter_show_success".
         */
        const val BANNER = "banner_"
        const val INTER = "inter_"
        const val REWARD = "reward_"
        const val NATIVE = "native_"
        const val LOAD = "load_"
        const val SHOW = "show_"
        const val SUCCESS = "success"
        const val FAIL = "fail"
    }

    /**
     * Set in setUp; stays null until setUp has run.
     */
    private var sharedPrefManager: SessionManager? = null

    /**
     * Each slot holds at most one ready ad; null means none is ready and the matching load may
     * start.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mInterstitialAdSplash: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null

    private fun log(msg: String, e: Throwable? = null) {
    }

    /**
     * Call this once from an Activity before any show method, so the SDK is initialized and both
     * interstitial caches begin filling.
     */
    fun setUp(activity: Activity) {
        log("setUp")

        MobileAds.initialize(activity)

        sharedPrefManager = SessionManager.getInstance(activity, "prefs3")

        loadInterstitial(activity)
        loadInterstitialSplash(activity)
    }

    // Ads are currently disabled: every user is treated as premium
    private fun isPremium(defaultValue: Boolean = Constants.DEFAULT_STATUS): Boolean {
        return true
    }

    fun screenOpenCount(
        context: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The counter starts at 0 and returns to 0, so the fifth call in a row is the one that
        // tries to show an interstitial.
        val targetClick = 5L
        log("screenOpenCount : targetClick = $targetClick")
        // clickCount works on a copy of the counter, so storing its return value is what keeps the
        // count between calls.
        CURRENT_SCREEN_OPEN_COUNT = clickCount(context, targetClick, CURRENT_SCREEN_OPEN_COUNT, callback)
    }

    fun buttonClickCount(
        context: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val targetClick = 5L
        log("buttonClickCount : targetClick = $targetClick")
        CURRENT_BUTTON_CLICK_COUNT = clickCount(context, targetClick, CURRENT_BUTTON_CLICK_COUNT, callback)
    }

    // Shows an interstitial once the counter reaches the target, then resets it
    private fun clickCount(
        context: Activity,
        targetClick: Long,
        currentClick: Int,
        callback: ((Boolean) -> Unit)? = null
    ): Int {
        // Kotlin parameters are read-only, so a local copy is shadowed here so it can be
        // incremented.
        var currentClick = currentClick
        ++currentClick
        log("clickCount : targetClick = $targetClick : currentClick = $currentClick")
        // Example: a stored 3 becomes 4, which is below 5, so the callback gets false; a stored 4
        // becomes 5, so the count resets to 0 and showInterstitial decides what the callback
        // receives.
        if (currentClick >= targetClick) {
            currentClick = 0
            showInterstitial(context, callback)
        } else {
            callback?.invoke(false)
        }

        return currentClick

    }

    private fun loadInterstitial(context: Context) {

        log("loadInterstitial : mInterstitialAd = $mInterstitialAd : isInterstitialLoading = $isInterstitialLoading")

        // isPremium returns true whatever argument it gets, so this return is taken and no request
        // is sent.
        if (isPremium(false)) return

        // Skips the load when an ad is already cached or a request is already pending, so at most
        // one interstitial is held or requested.
        if (mInterstitialAd == null && !isInterstitialLoading) {
            // The flag is set before the asynchronous load, so a second call made before the
            // callback arrives sees it and does nothing.
            isInterstitialLoading = true

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,
                Constants.AdMob.INTERSTITIAL_ID,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        log("loadInterstitial : onAdLoaded")
                        mInterstitialAd = interstitialAd
                        isInterstitialLoading = false
                    }

                    // Clearing both the cache and the flag on failure lets the next show call
                    // start a new load attempt.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        log("loadInterstitial : onAdFailedToLoad : loadAdError = $loadAdError")
                        mInterstitialAd = null
                        isInterstitialLoading = false
                    }
                })
        }
    }

    fun showInterstitial(
        context: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        log("showInterstitial : mInterstitialAd = $mInterstitialAd")

        // With ads off, the caller gets false at once and can carry on without waiting.
        if (isPremium()) {
            callback?.invoke(false)
            return
        }

        // With no cached ad, the caller gets false right away and a load starts, so a later call
        // may find an ad ready.
        if (mInterstitialAd == null) {
            callback?.invoke(false)
            loadInterstitial((context))
        } else {
            // The callback is attached before show, so the dismiss and failure events reach this
            // caller's callback.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)

                    log("showInterstitial : onAdFailedToShowFullScreenContent : adError = $adError")
                    callback?.invoke(false)
                    // A shown or failed interstitial cannot be reused, so the slot is emptied and
                    // a new load is started.
                    mInterstitialAd = null

                    loadInterstitial(context)
                }

                override fun onAdShowedFullScreenContent() {
                    log("showInterstitial : onAdShowedFullScreenContent")
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()

                    log("showInterstitial : onAdDismissedFullScreenContent")
                    // true arrives only after the user closes the ad, so the caller's next step
                    // runs once the ad is gone.
                    callback?.invoke(true)
                    mInterstitialAd = null

                    loadInterstitial(context)
                }

                override fun onAdImpression() {
                    log("showInterstitial : onAdImpression")

                    super.onAdImpression()
                }
            }
            mInterstitialAd?.show(context)

            // Both counters are reset as soon as show is called, without waiting for the ad to be
            // dismissed, so the click counter starts over even if screen opens triggered the ad.
            CURRENT_SCREEN_OPEN_COUNT = 0
            CURRENT_BUTTON_CLICK_COUNT = 0
        }
    }

    /**
     * Same flow as loadInterstitial, but with its own ad unit, cache and flag, so the splash ad
     * and the regular interstitial never use up each other's ad.
     */
    private fun loadInterstitialSplash(context: Context) {

        log("loadInterstitialSplash : mInterstitialAdSplash = $mInterstitialAdSplash : isInterstitialLoadingSplash = $isInterstitialLoadingSplash")

        if (isPremium(false)) return

        if (mInterstitialAdSplash == null && !isInterstitialLoadingSplash) {
            isInterstitialLoadingSplash = true

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,
                Constants.AdMob.INTERSTITIAL_ID_SPLASH,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        log("loadInterstitialSplash : onAdLoaded")
                        mInterstitialAdSplash = interstitialAd
                        isInterstitialLoadingSplash = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        log("loadInterstitialSplash : onAdFailedToLoad : loadAdError = $loadAdError")
                        mInterstitialAdSplash = null
                        isInterstitialLoadingSplash = false
                    }
                })
        }
    }

    /**
     * Same contract as showInterstitial, but it uses the splash cache and also resets both shared
     * counters when it shows an ad.
     */
    fun showInterstitialSplash(
        context: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        log("showInterstitialSplash : mInterstitialAdSplash = $mInterstitialAdSplash")

        if (isPremium()) {
            callback?.invoke(false)
            return
        }

        if (mInterstitialAdSplash == null) {
            callback?.invoke(false)
            loadInterstitialSplash((context))
        } else {
            mInterstitialAdSplash?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)

                    log("showInterstitialSplash : onAdFailedToShowFullScreenContent : adError = $adError")
                    callback?.invoke(false)
                    mInterstitialAdSplash = null

                    loadInterstitialSplash(context)
                }

                override fun onAdShowedFullScreenContent() {
                    log("showInterstitialSplash : onAdShowedFullScreenContent")
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()

                    log("showInterstitialSplash : onAdDismissedFullScreenContent")
                    callback?.invoke(true)
                    mInterstitialAdSplash = null

                    loadInterstitialSplash(context)
                }

                override fun onAdImpression() {
                    log("showInterstitialSplash : onAdImpression")
                    super.onAdImpression()
                }
            }
            mInterstitialAdSplash?.show(context)

            CURRENT_SCREEN_OPEN_COUNT = 0
            CURRENT_BUTTON_CLICK_COUNT = 0
        }
    }

    fun loadRewardedAd(
        context: Context,
        callback: ((Boolean) -> Unit)?=null
    ) {
        log("loadRewardedAd : mRewardedAd = $mRewardedAd : isRewardedLoading = $isRewardedLoading")

        // invoke returns Unit, and the elvis operator supplies Unit when the callback is null, so
        // the early return type-checks in both cases.
        if (isPremium(false)) return callback?.invoke(false)?:Unit

        // When an ad is cached or a load is already running, the else branch reports true; in the
        // running case, this call's callback is not told how that load ends.
        if (mRewardedAd == null && !isRewardedLoading) {
            isRewardedLoading = true

            val adRequest = AdRequest.Builder().build()
            // The rewarded request uses the NATIVE_REWARD_VIDEO unit id from Constants.AdMob.
            RewardedAd.load(context,
                Constants.AdMob.NATIVE_REWARD_VIDEO,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        log("loadRewardedAd : onAdLoaded")
                        mRewardedAd = ad
                        isRewardedLoading = false

                        // The callback hears the load result, so a caller can, for example, enable
                        // a reward button only after true.
                        callback?.invoke(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        log("loadRewardedAd : onAdLoaded : loadAdError = $loadAdError")
                        mRewardedAd = null
                        isRewardedLoading = false

                        callback?.invoke(false)
                    }
                })
        }
        else{
            callback?.invoke(true)
        }

    }

    fun rewardedAd(
        context: Activity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        log("rewardedAd : mRewardedAd = $mRewardedAd")

        if (isPremium()) return callback?.invoke(false)?:Unit

        // Without a cached ad the caller gets false, and a reload starts with no callback
        // attached.
        if (mRewardedAd == null) {
            callback?.invoke(false)
            loadRewardedAd(context)
        } else {
            mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)

                    log("rewardedAd : onAdFailedToShowFullScreenContent : adError = $adError")

                    callback?.invoke(false)
                    mRewardedAd = null

                    loadRewardedAd(context)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    log("rewardedAd : onAdShowedFullScreenContent")
                }

                // Dismissal does not call the callback; the caller hears true only from the reward
                // listener, or false when the ad fails to show, so closing the ad before earning
                // the reward produces no callback.
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()

                    log("rewardedAd : onAdDismissedFullScreenContent")
                    mRewardedAd = null

                    loadRewardedAd(context)
                }

                override fun onAdImpression() {
                    super.onAdImpression()

                    log("rewardedAd : onAdImpression")
                }
            }
            // The reward listener is the only place this method reports true, once per earned
            // reward.
            mRewardedAd?.show(context, OnUserEarnedRewardListener { rewardItem ->
                log("rewardedAd : onUserEarnedReward : rewardType = ${rewardItem.type} : rewardAmount = ${rewardItem.amount}")
                callback?.invoke(true)
            })
        }
    }

    /**
     * Returns the new AdView so the caller keeps a reference to it, or null when the container was
     * hidden because ads are off.
     */
    fun showBanner(
        adContainer: FrameLayout,
        adSize: AdSize = AdSize.BANNER
    ): AdView? {
        log("showBanner")

        if (isPremium()) {
            adContainer.visibility = View.GONE
            return null
        }

        // The container is made visible before the load, so it can take up space while the banner
        // is still loading.
        adContainer.visibility = View.VISIBLE

        val adListener: AdListener = object : AdListener() {
            override fun onAdClosed() {
                log("showBannerAd : onAdClosed")
                super.onAdClosed()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("showBannerAd : onAdFailedToLoad : code =" + loadAdError.code + " : message =" + loadAdError.message)
                super.onAdFailedToLoad(loadAdError)
            }

            override fun onAdOpened() {
                log("showBannerAd : onAdOpened")
                super.onAdOpened()
            }

            override fun onAdLoaded() {
                log("showBannerAd : onAdLoaded")
            }

            override fun onAdClicked() {
                log("showBannerAd : onAdClicked")
            }

            override fun onAdImpression() {
                log("showBannerAd : onAdImpression")
                super.onAdImpression()
            }
        }

        // Each call builds a fresh AdView; removeAllViews then replaces any earlier banner, so
        // repeated calls do not stack ads in the container.
        val adView = AdView(adContainer.context)
        adView.setAdSize(adSize)
        adView.adUnitId = Constants.AdMob.BANNER_ID
        adView.adListener = adListener
        adView.loadAd(AdRequest.Builder().build())
        adContainer.removeAllViews()
        adContainer.addView(adView)

        return adView
    }

    fun showNativeAd(
        adContainer: FrameLayout,
        nativeAdListener: ((com.google.android.gms.ads.nativead.NativeAd) -> Unit) ?= null
    ) {

        // textLight and textDark both point to R.color.text, so the light and dark text roles get
        // the same color.
        @ColorRes val buttonBackground: Int = R.color.buttonBackground
        @ColorRes val textLight: Int = R.color.text
        @ColorRes val textDark: Int = R.color.text

        log("showNativeAd")

        // With ads off the container is hidden, and no loader is built, so nativeAdListener is
        // never called.
        if (isPremium()) {
            adContainer.visibility = View.GONE
            return
        }

        adContainer.visibility = View.VISIBLE

        val adListener: AdListener = object : AdListener() {
            override fun onAdClosed() {
                log("showNativeAd : onAdClosed")
                super.onAdClosed()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("showNativeAd : onAdFailedToLoad : loadAdError = $loadAdError")
                super.onAdFailedToLoad(loadAdError)
            }

            override fun onAdOpened() {
                log("showNativeAd : onAdOpened")
                super.onAdOpened()
            }

            override fun onAdLoaded() {
                log("showNativeAd : onAdLoaded")
            }

            override fun onAdClicked() {
                log("showNativeAd : onAdClicked")
            }

            override fun onAdImpression() {
                log("showNativeAd : onAdImpression")
                super.onAdImpression()
            }
        }

        // Runs when an ad arrives; it swaps the container's contents for the filled ad view and
        // then passes the NativeAd to the caller.
        val onNativeAdLoadListener = NativeAd.OnNativeAdLoadedListener { nativeAd ->
            log("showNativeAd : onNativeAdLoaded")

            val view = setUpViews(
                adContainer.context,
                nativeAd,
                buttonBackground,
                textLight,
                textDark
            )

            adContainer.removeAllViews()
            adContainer.addView(view)

            nativeAdListener?.invoke(nativeAd)
        }

        // Registers the native-ad handler and the event listener on one loader, then sends a
        // single request for the NATIVE_ADVANCE_ID unit.
        AdLoader.Builder(adContainer.context, Constants.AdMob.NATIVE_ADVANCE_ID)
            .forNativeAd(onNativeAdLoadListener)
            .withAdListener(adListener)
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates the native ad layout, colors its text, fills each asset, hides assets the ad lacks,
     * and registers the views so the SDK can attach the ad to them.
     */
    private fun setUpViews(
        context: Context,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
        @ColorRes colorId: Int,
        @ColorRes colorLightId: Int,
        @ColorRes colorDarkId: Int
    ): NativeAdView {

        log("setUpViews")

        // Inflated with no parent and not attached; the caller adds the returned view to its
        // container.
        val binding = LayoutNativeAdMobBinding.inflate(LayoutInflater.from(context), null, false)

        // Colors are resolved once from the resource ids, so each text view below gets a plain
        // color int.
        val color = ContextCompat.getColor(context, colorId)
        val colorLight = ContextCompat.getColor(context, colorLightId)
        val colorDark = ContextCompat.getColor(context, colorDarkId)

        binding.tvHeadline.setTextColor(color)
        binding.tvAdvertiser.setTextColor(colorDark)
        binding.tvAd.setTextColor(colorLight)
        binding.tvBody.setTextColor(colorDark)
        binding.tvPrice.setTextColor(color)
        binding.tvStore.setTextColor(color)
        binding.btnAction.setTextColor(colorLight)

        // The tint takes a ColorStateList, so the same resource id is loaded as a state list
        // instead of a single color.
        binding.tvAd.backgroundTintList = ContextCompat.getColorStateList(context, colorId)

        binding.tvHeadline.text = nativeAd.headline
        binding.tvAdvertiser.text = nativeAd.advertiser
        binding.tvBody.text = nativeAd.body
        binding.tvPrice.text = nativeAd.price
        binding.tvStore.text = nativeAd.store

        binding.btnAction.text = nativeAd.callToAction

        // The advertiser view is hidden when the text is null, empty or only whitespace; for
        // example "  " trims to empty and gives GONE.
        binding.tvAdvertiser.visibility = if (nativeAd.advertiser?.trim()?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val mediaContent = nativeAd.mediaContent

        // The media view's visibility depends on whether media exists, and its content and scale
        // type are set only when it does.
        binding.mediaView.visibility = if (mediaContent == null) {
            View.GONE

        } else {
            binding.mediaView.mediaContent = mediaContent
            binding.mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP
            View.VISIBLE
        }

        val icon = nativeAd.icon

        // The icon is optional in a native ad, so the image view is hidden when there is no icon.
        binding.ivIcon.visibility = if (icon == null) {
            View.GONE
        } else {
            binding.ivIcon.setImageDrawable(icon.drawable)
            View.VISIBLE
        }

        val starRating = nativeAd.starRating

        binding.rbStars.visibility = if (starRating == null) {
            View.GONE
        } else {
            // starRating is a Double, and RatingBar.rating takes a Float, so it is converted here.
            binding.rbStars.rating = starRating.toFloat()
            View.VISIBLE
        }

        val root = binding.root

        // Each asset view is registered on the NativeAdView before nativeAd is set, since setting
        // the ad is what links it to these views for click and impression tracking.
        root.headlineView = binding.tvHeadline
        root.iconView = binding.ivIcon
        root.mediaView = binding.mediaView
        root.advertiserView = binding.tvAdvertiser
        root.starRatingView = binding.rbStars
        root.bodyView = binding.tvBody
        root.priceView = binding.tvPrice
        root.storeView = binding.tvStore
        root.callToActionView = binding.btnAction

        // Setting nativeAd last, after every view is registered, completes the binding before the
        // view is returned.
        nativeAd.let { nativeAdNoNull ->
            root.nativeAd = nativeAdNoNull
        }

        return root

    }


}
