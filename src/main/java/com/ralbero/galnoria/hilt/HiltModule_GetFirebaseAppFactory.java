/*
 * Supplies FirebaseApp by handing the provided Application to HiltModule.getFirebaseApp, resolving
 * the Application on each get call.
 */
package com.ralbero.galnoria.hilt;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiltModule_GetFirebaseAppFactory implements Factory<FirebaseApp> {
  private final HiltModule module;

  private final Provider<Application> applicationProvider;

  public HiltModule_GetFirebaseAppFactory(HiltModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseApp get() {
    return getFirebaseApp(module, applicationProvider.get());
  }

  public static HiltModule_GetFirebaseAppFactory create(HiltModule module,
      Provider<Application> applicationProvider) {
    return new HiltModule_GetFirebaseAppFactory(module, applicationProvider);
  }

  public static FirebaseApp getFirebaseApp(HiltModule instance, Application application) {
    // Unlike the other HiltModule factories, the result is returned without
    // checkNotNullFromProvides, so a null from the module passes straight to the caller.
    return instance.getFirebaseApp(application);
  }
}
