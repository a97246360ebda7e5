/*
 * Supplies FirebaseAnalytics by passing the Application from its provider into
 * HiltModule.getFirebaseAnalytics. get resolves the Application first, then calls the static
 * helper, which throws NullPointerException if the module returns null.
 */
package com.ralbero.galnoria.hilt;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltModule_GetFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final HiltModule module;

  private final Provider<Application> applicationProvider;

  public HiltModule_GetFirebaseAnalyticsFactory(HiltModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Both the Application and the analytics object are requested anew on each call; no result is
    // stored here.
    return getFirebaseAnalytics(module, applicationProvider.get());
  }

  public static HiltModule_GetFirebaseAnalyticsFactory create(HiltModule module,
      Provider<Application> applicationProvider) {
    return new HiltModule_GetFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics getFirebaseAnalytics(HiltModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseAnalytics(application));
  }
}
