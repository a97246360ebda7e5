/*
 * Shows a splash screen with a loading dialog, tries to load and show an interstitial ad for
 * non-premium users, then opens either MainActivity or IntroActivity. onCreate sets up preferences
 * and the dialog, starts the ad load and schedules goNext on a timer. The ad listener also calls
 * goNext when the ad closes or fails to load. The isSplash and isInterstitialAdShowing flags,
 * shared by these paths, let goNext navigate once and never while an ad is on screen.
 */
package com.ralbero.galnoria.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralbero.galnoria.MainActivity
import com.ralbero.galnoria.R
import com.ralbero.galnoria.intro.IntroActivity
import com.ralbero.galnoria.utils.BaseActivity
import com.ralbero.galnoria.utils.CommonFunctions
import com.ralbero.galnoria.utils.SQLiteDB
import com.example.keyboard.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

  private var adProgress: AlertDialog? = null
  private var sharedPreferences: SharedPreferences? = null
  private var sessionManager: SessionManager? = null

  private var interstitialAd: InterstitialAd? = null
  /**
   * Stays true until goNext navigates; after that, both goNext and onAdLoaded do nothing, so the
   * timer and ad callbacks cannot open the next screen twice.
   */
  private var isSplash = true
  /**
   * While this is true, goNext returns without navigating, so a timer that fires during an ad
   * leaves navigation to onAdClosed.
   */
  private var isInterstitialAdShowing = false

  override fun log(msg: String, e: Throwable?) {
    Log.e("SplashActivity", msg, e)
    FirebaseCrashlytics.getInstance().log("SplashActivity :  $msg")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    setContentView(R.layout.activity_splash)
    log("onCreate")
    initUtils()
    setUpViews()
    loadInterstitial()
    // the splash waits longer until the "tutorial2" flag has been set once
    val delayTime =
      if (!sessionManager!!.getBoolean("tutorial2", false)) { 8000L }
      else { 4000L }
    // This is the timer path to goNext; for example, a first launch waits 8000 ms, later launches
    // 4000 ms.
    GlobalScope.launch(Dispatchers.Main) {
      delay(delayTime)
      log("after $delayTime millis : goNext")
      goNext()
    }
  }

  override fun updateUI(methodCallOffline: Boolean) {
    super.updateUI(methodCallOffline)

    // The lines below dereference these fields with !!, so they are re-created here if still null.
    if (sharedPreferences == null || sessionManager == null) { initUtils() }
    if (adProgress == null) { setUpViews() }

    log(
      "updateUI : methodCallOffline = $methodCallOffline \n" +
          ": contains.IS_PREMIUM = ${sharedPreferences!!.contains("ispremium")} \n" +
          ": IS_PREMIUM = ${sessionManager!!.getBoolean("ispremium")} \n"
    )

    // Offline does nothing; online reloads an ad only when the "ispremium" key exists and holds
    // false.
    when(methodCallOffline){
      true -> {
      }
      false -> {
        if (sharedPreferences!!.contains("ispremium")) {
          when (sessionManager!!.getBoolean("ispremium")) {
            true -> {
            }
            false -> {
              if (interstitialAd != null) {
                // A new ad is requested only when the current one is neither loaded nor still
                // loading, so a pending ad is not replaced.
                val needToLoad = !interstitialAd!!.isLoaded && !interstitialAd!!.isLoading
                if (needToLoad) { loadInterstitial() }
              } else { loadInterstitial() }
            }
          }
        }
      }
    }
  }

  private fun initUtils() {
    log("initUtils")
    sharedPreferences = getSharedPreferences("prefs3", Context.MODE_PRIVATE)
    sessionManager = SessionManager.getInstance(this, "prefs3")
    SQLiteDB.getInstance(this, sessionManager!!, CommonFunctions.getInstance(this, sessionManager!!))
  }

  private fun setUpViews() {
    log("setUpViews")
    adProgress = CommonFunctions.getProgressAlertDialog(this, getString(R.string.loading_wait))
    adProgress?.show()
  }

  private fun loadInterstitial() {
    log("loadInterstitial")
    // The default of true means a missing "ispremium" key counts as premium, so no ad loads until
    // the flag is stored as false.
    if (sessionManager!!.getBoolean("ispremium", true)) { return }
    interstitialAd = InterstitialAd(this)
    interstitialAd?.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    interstitialAd?.adListener = object : AdListener() {
      override fun onAdClicked() {
        log("loadInterstitial : onAdClicked")
      }
      override fun onAdImpression() {
        log("loadInterstitial : onAdImpression")
      }

      // Clearing the flag lets goNext navigate now that the ad is gone.
      override fun onAdClosed() {
        log("loadInterstitial : onAdClosed")
        isInterstitialAdShowing = false
        goNext()
      }

      // A failed load clears the flag too, so the user is not left waiting on the splash.
      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        log("loadInterstitial : onAdFailedToLoad : loadAdError.message = ${loadAdError.message} : loadAdError.code = ${loadAdError.code}")
        isInterstitialAdShowing = false
        goNext()
      }

      override fun onAdLeftApplication() {
        log("loadInterstitial : onAdLeftApplication")
      }

      override fun onAdOpened() {
        log("loadInterstitial : onAdOpened")
      }

      override fun onAdLoaded() {
        log("loadInterstitial : onAdLoaded")
        // An ad that finishes loading after navigation (isSplash false) or while another is
        // showing is not shown.
        if (isSplash && !isInterstitialAdShowing) {
          interstitialAd?.show()
          isInterstitialAdShowing = true
        }
      }
    }

    interstitialAd?.loadAd(AdRequest.Builder().build())
  }

  private fun goNext() {
    log("goNext : isSplash = $isSplash : isInterstitialAdShowing = $isInterstitialAdShowing")
    if (isSplash && !isInterstitialAdShowing) {
      isSplash = false
      // Setting this flag shortens the next launch's delay to 4000 ms.
      sessionManager!!.putBoolean("tutorial2", true)
      // The dialog is dismissed only if it is still showing and the activity is not finishing; an
      // IllegalArgumentException from dismiss is caught and printed.
      if (!isFinishing && adProgress != null && adProgress!!.isShowing) {
        try {
          adProgress?.dismiss()
        } catch (e: IllegalArgumentException) {
          e.printStackTrace()
        }
      }

      // "tutorial" true leads to MainActivity; otherwise IntroActivity.
      val intent = if (sessionManager!!.getBoolean("tutorial", false)) {
        Intent(this, MainActivity::class.java)
      } else {
        Intent(this, IntroActivity::class.java)
      }

      startActivity(intent)
      // finish runs 5 ms after startActivity on the main thread, with the do_not_move animation
      // pair applied to the close.
      GlobalScope.launch(Dispatchers.Main) {
        delay(5)
        finish()
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)
      }
    }
  }
}
