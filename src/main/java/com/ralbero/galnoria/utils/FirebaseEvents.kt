/*
 * Wraps Firebase Analytics so events can be logged by name with an optional Bundle. Collection is
 * turned on each time an instance is built.
 */
package com.ralbero.galnoria.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents(val context: Context) {
  private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

  init {
    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
  }

  fun logEvent(
    name: String,
    bundle: Bundle? = null,
  ) {
    firebaseAnalytics.logEvent(name, bundle)
  }

  companion object {
    private var instance: FirebaseEvents? = null
    /**
     * Builds the instance once, from the first context passed in; later context arguments are
     * ignored.
     */
    fun getInstance(context: Context): FirebaseEvents {
      if (instance == null) instance = FirebaseEvents(context)
      return instance ?: FirebaseEvents(context)
    }

    const val DEBUG = true
  }
}
