/*
 * Supplies app-wide singletons to the dependency graph: the crash-screen config, the local
 * database wrapper, the session manager and several Firebase services. Every provider is scoped
 * @Singleton, so each body runs once per owning component. Side effects such as the crash-screen
 * setup and the Remote Config settings therefore apply on the first injection.
 */
package com.ralbero.galnoria.hilt

import android.app.Application

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralbero.galnoria.R
import com.ralbero.galnoria.room.AppDatabase
import com.ralbero.galnoria.utils.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class HiltModule {

    @Provides
    @Singleton
    fun getCustomCrash(): CaocConfig {
        // Applies the global crash-screen settings; the returned instance is a fresh default config
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .showErrorDetails(true)
            .trackActivities(true)
            .apply()
        return CaocConfig()
    }


    @Provides
    @Singleton
    fun getRoomDatabase(application: Application): AppDatabase {
        // Passes the application context, so the wrapper does not keep an activity alive.
        return AppDatabase(application.applicationContext)

    }

    @Provides
    @Singleton
    fun getSessionManager(application: Application): SessionManager {
        return SessionManager(application.baseContext)

    }

    @Provides
    @Singleton
    fun getFirebaseApp(application: Application): FirebaseApp? {
        // The return type is nullable because initializeApp returns null when no default Firebase
        // options can be loaded.
        return FirebaseApp.initializeApp(application.baseContext)
    }

    @Provides
    @Singleton
    fun getFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfigs = FirebaseRemoteConfig.getInstance()
        // Both settings calls are asynchronous and are not awaited, so the instance is returned
        // before they finish. The 10-second minimum means cached values older than that are
        // refetched.
        firebaseRemoteConfigs.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build())
        // In-app defaults come from the firebase_remote XML resource until fetched values are
        // activated.
        firebaseRemoteConfigs.setDefaultsAsync(R.xml.firebase_remote)
        return firebaseRemoteConfigs
    }

    @Provides
    @Singleton
    fun getFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application.baseContext)
    }

}
