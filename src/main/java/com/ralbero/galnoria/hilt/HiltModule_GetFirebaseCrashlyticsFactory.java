/*
 * Supplies FirebaseCrashlytics from HiltModule.getFirebaseCrashlytics, which takes no arguments,
 * so only the module is held.
 */
package com.ralbero.galnoria.hilt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltModule_GetFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final HiltModule module;

  public HiltModule_GetFirebaseCrashlyticsFactory(HiltModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return getFirebaseCrashlytics(module);
  }

  public static HiltModule_GetFirebaseCrashlyticsFactory create(HiltModule module) {
    return new HiltModule_GetFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics getFirebaseCrashlytics(HiltModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseCrashlytics());
  }
}
