/*
 * Supplies FirebaseRemoteConfig from HiltModule.getFirebaseRemoteConfig; get delegates to the
 * static helper, which can also be called directly with a module.
 */
package com.ralbero.galnoria.hilt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltModule_GetFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final HiltModule module;

  public HiltModule_GetFirebaseRemoteConfigFactory(HiltModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return getFirebaseRemoteConfig(module);
  }

  public static HiltModule_GetFirebaseRemoteConfigFactory create(HiltModule module) {
    return new HiltModule_GetFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig getFirebaseRemoteConfig(HiltModule instance) {
    // A null from the module raises NullPointerException here; each call reaches the module again,
    // with nothing cached.
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseRemoteConfig());
  }
}
