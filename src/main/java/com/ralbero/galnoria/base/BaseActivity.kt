/*
 * Abstract base for the app's Hilt-injected activities that wires connectivity, billing, remote
 * config, analytics and ad setup. onCreate opens the local SQLite helper and observes
 * connectivity. The first time the network is up, it calls appRockSubs, which creates the
 * one-time-purchase billing manager and then fetches remote config. The billing managers and the
 * connectivity flag live in the companion object, so every subclass instance shares them. onResume
 * pushes the current premium status to updatePremium and installs a purchase callback that can
 * switch to a subscription billing manager, while appRockAds reads ad unit ids and ad frequency
 * counts from remote config.
 */
package com.ralbero.galnoria.base

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mankirat.approck.lib.Utils
import com.mankirat.approck.lib.admob.AdMobUtil
import com.mankirat.approck.lib.iap.InAppManager
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.StartActivity
import com.ralbero.galnoria.fragments.TextStyleFragment
import com.ralbero.galnoria.hilt.ApplicationGlobal
import com.ralbero.galnoria.inappupdate.UpdateManager
import com.ralbero.galnoria.room.AppDatabase
import com.ralbero.galnoria.room.SQLiteHelp
import com.ralbero.galnoria.utils.InternetConnection
import com.ralbero.galnoria.utils.SessionManager
import com.ralbero.galnoria.utils.SharedPrefManager
import com.ralbero.galnoria.utils.UnityAdsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

  /**
   * Used as the Logcat tag and Crashlytics prefix in log, so each subclass must supply it before
   * log runs.
   */
  abstract val className: String

  companion object {
    /**
     * Companion fields are process-wide: a value set by one activity is seen by all others and
     * survives activity recreation.
     */
    var unityAds: UnityAdsManager? = null
    var inAppManager: InAppManager? = null
    var inAppSubs: InAppManager? = null
    var isNetConnected: Boolean = false
    var isAdSdkInitialized = false
    var tabCount = 0
  }

  var sqLiteHelp: SQLiteHelp? = null

  //firebase services
  @Inject
  lateinit var firebaseCrashlytics: FirebaseCrashlytics

  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics

  @Inject
  lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    sqLiteHelp = SQLiteHelp(this)

    // Null emissions are ignored. On every non-null value the flag is updated, and the
    // MainActivity and TextStyleFragment refresh callbacks are invoked whether the network came up
    // or went down.
    InternetConnection(this).observe(this) { isInternetAvailable: Boolean? ->
      if (isInternetAvailable != null) {
        isNetConnected = isInternetAvailable
        if (isInternetAvailable) {
          Utils.alertDialog?.dismiss()
          Utils.alertDialog = null

          // After the first connection inAppManager is non-null, so later reconnects skip billing
          // setup.
          if (inAppManager == null)
            appRockSubs()
        }
        MainActivity.updateAdapter?.invoke()
        MainActivity.updateAdapterStyle?.invoke()
        MainActivity.updateAdapterNumberStyle?.invoke()
        TextStyleFragment.onList?.invoke()
      }
    }

    /** InApp Subs Callback*/
    Utils.buySubscription = { productId -> inAppSubs?.purchase(this, productId) }

  }

  //room and other local database
  @Inject
  lateinit var appDatabase: AppDatabase

  //session manager and shared pref manager
  @Inject
  lateinit var sessionManager: SessionManager

  val sharedPrefManager: SharedPrefManager? by lazy {
    ApplicationGlobal.instance?.getSessionManager()
  }

  val updateManager: UpdateManager by lazy { UpdateManager.builder(this).mode(0) }


  fun log(msg: String, throwable: Throwable? = null) {
    Log.e(className, msg, throwable)
    // Mirrors the message into Crashlytics with an "E/tag:" prefix; the throwable goes only to
    // Logcat.
    firebaseCrashlytics.log("E/$className: $msg")
  }

  /** Firebase Analytics Event Log*/
  fun firebaseLogEvents(name: String, bundle: Bundle? = null) {
    firebaseAnalytics.logEvent(name, bundle)
  }

  /***
   * This Function responsible to determine is user premium or not.
   *
   * Return True if user premium user  else false.
   */
  fun isPremium(): Boolean {

    // Short-circuits left to right, so the billing managers are not queried when the first check
    // passes; a null manager counts as not purchased.
    return StartActivity.isSplashEnd() || inAppManager?.isPurchased() == true || inAppSubs?.isPurchased() == true
  }

  override fun onResume() {
    super.onResume()

    log("onResume")

    updatePremium(isPremium())
    // Reassigned on each resume, so purchase results reach the activity currently in front.
    Utils.purchaseCallback = {
      if (it) {
        updatePremium(it)
      } else {
        // On a false result with no subscription manager yet, the one-time manager is disconnected
        // and a manager for the week, month and year subscription products is created. Once that
        // manager exists, false is passed to updatePremium instead.
        if (inAppSubs == null) {

          inAppManager?.disconnectConnection()

          inAppSubs = InAppManager(
              "YOUR_BASE64_LICENSE_KEY",
              arrayListOf("week_subs", "month_subs", "year_subs"),
              BillingClient.SkuType.SUBS
          )

          inAppSubs?.setUpBillingClient(this)

        } else {
          updatePremium(it)
        }
      }
    }
  }

  /**
   * Base version only logs; subclasses override it to react to premium status.
   */
  open fun updatePremium(isEnabled: Boolean) {
    log("updatePremium : isEnabled = $isEnabled")
  }

  /**App Rock Subscriptions*/
  protected fun appRockSubs() {

    // This guard turns repeated calls into no-ops, which the callback at the end of this method
    // relies on.
    if (inAppManager != null) return

    inAppManager =
        InAppManager(
            "YOUR_BASE64_LICENSE_KEY",
            arrayListOf("remove_ads", "extra_fav", "5_slots", "4_slots"), BillingClient.SkuType.INAPP
        )

    inAppManager?.setUpBillingClient(this)

    Utils.firebaseEventCallback = { event, bundle ->
      firebaseAnalytics.logEvent(event, bundle)
    }

    // One fetch can run the callback more than once (the complete listener plus the success,
    // failure or cancel listener). Each call re-enters appRockSubs, which returns at once because
    // inAppManager is already set.
    firebaseRemoteConfigFetch { appRockSubs() }

  }

  /** Firebase Remote Config Fetch */
  fun firebaseRemoteConfigFetch(callBack: () -> Unit) {

    // callBack runs on every outcome, including failure and cancel, so callers continue even
    // without fresh config.
    firebaseRemoteConfig
      .fetchAndActivate()
      .addOnCompleteListener {
        callBack()
        log("onCreate : addOnCompleteListener : isSuccessful = ${it.isSuccessful} : all = ${firebaseRemoteConfig.all}")
      }
      .addOnSuccessListener {
        callBack()
        log("onCreate : addOnSuccessListener : result = $it")
      }
      .addOnFailureListener {
        callBack()
        log("onCreate : addOnFailureListener : message = ${it.message}", throwable = it)
      }
      .addOnCanceledListener {
        callBack()
        log("onCreate : addOnCanceledListener")
      }
  }

  /**App Rock Ads*/
  fun appRockAds() {

    AdMobUtil.adMobIds.apply {
      interstitialId = firebaseRemoteConfig.getString("inter_ad_id")
      interstitialIdSplash = firebaseRemoteConfig.getString("inter_ad_id")
      bannerId = firebaseRemoteConfig.getString("banner_ad_id")
      nativeId = firebaseRemoteConfig.getString("native_ad_id")
      rewardId = firebaseRemoteConfig.getString("reward_ad_id")
    }

    // Missing remote keys read as 0 and are replaced with defaults below; for example, an unset
    // ad_button_click gives 0 and then 7.
    var adButtonClick = firebaseRemoteConfig.getLong("ad_button_click").toInt()
    var adScreenShow = firebaseRemoteConfig.getLong("ad_screen_open").toInt()
    // This local shadows the companion tabCount, so the companion value is left unchanged.
    var tabCount = firebaseRemoteConfig.getLong("tab_count").toInt()

    adButtonClick = if (adButtonClick == 0) 7 else adButtonClick
    adScreenShow = if (adScreenShow == 0) 2 else adScreenShow
    tabCount = if (tabCount == 0) 3 else tabCount

    AdMobUtil.setUp(
        this, adButtonClick, adScreenShow, tabCount,
        ContextCompat.getColor(this, R.color.app_color)
    )

  }

}
