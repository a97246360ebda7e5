/*
 * Publishes the running application and its "app_session" preferences in companion fields at
 * start, so code without a Context can reach them. getSessionManager wraps those same preferences
 * in a new SharedPrefManager on each call. The nested Instance object keeps one native ad view for
 * the life of the process, and setThemeMode sets the night mode for every screen.
 */
package com.ralbero.galnoria.hilt

import android.app.Application
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ralbero.galnoria.utils.SharedPrefManager
import dagger.hilt.android.HiltAndroidApp

/**
 * The Hilt application of the Kotlin screens. BlueWordApp, the manifest's application, extends it,
 * so the Java-era start and the Hilt screens share one application and one component.
 */
@HiltAndroidApp(Application::class)
open class ApplicationGlobal : Hilt_ApplicationGlobal() {

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate, which runs the Hilt injection first, so instance stays null
        // until injection is done.
        instance = this
        sharedPreferences = getSharedPreferences("app_session", MODE_PRIVATE)
    }

    /**
     * Valid only after onCreate has filled sharedPreferences; called earlier, the !! throws.
     */
    fun getSessionManager(): SharedPrefManager = SharedPrefManager(sharedPreferences!!)

    /** The native ad that the AppLovin helper shows again in later containers. */
    object Instance {
        private var globalNativeAd: MaxNativeAdView? = null

        fun setGlobalNativeAd(nativeAdView: MaxNativeAdView?) {
            globalNativeAd = nativeAdView
        }

        fun getGlobalNativeAd(): MaxNativeAdView? = globalNativeAd
    }

    companion object {
        @JvmField
        var instance: ApplicationGlobal? = null
        var sharedPreferences: SharedPreferences? = null

        /** 1 light, 2 dark, 3 as the battery saver decides (AppCompatDelegate's night modes). */
        fun setThemeMode(mode: Int) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
