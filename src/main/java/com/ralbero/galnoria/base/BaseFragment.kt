/*
 * Base for Hilt-injected fragments: supplies Firebase Analytics and the Room database through
 * field injection, makes subclasses provide a class name, and forwards analytics events.
 */
package com.ralbero.galnoria.base

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbero.galnoria.room.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var appDatabase: AppDatabase

    abstract fun getClassName() : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Logs an event with the given name and optional parameters to Firebase Analytics.
     */
    fun firebaseLogEvents(name: String, bundle: Bundle? = null) {
        // The default null bundle logs the event without parameters; calling this before Hilt has
        // injected the fields throws an UninitializedPropertyAccessException.
        firebaseAnalytics.logEvent(name, bundle)
    }
}
