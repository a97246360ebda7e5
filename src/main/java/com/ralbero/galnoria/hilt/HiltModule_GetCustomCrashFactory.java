/*
 * Supplies the CaocConfig from HiltModule.getCustomCrash: get delegates to the static method,
 * which rejects a null result with a NullPointerException via checkNotNullFromProvides. No
 * instance is cached, so each get call asks the module again.
 */
package com.ralbero.galnoria.hilt;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltModule_GetCustomCrashFactory implements Factory<CaocConfig> {
  private final HiltModule module;

  public HiltModule_GetCustomCrashFactory(HiltModule module) {
    this.module = module;
  }

  @Override
  public CaocConfig get() {
    return getCustomCrash(module);
  }

  public static HiltModule_GetCustomCrashFactory create(HiltModule module) {
    return new HiltModule_GetCustomCrashFactory(module);
  }

  public static CaocConfig getCustomCrash(HiltModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCustomCrash());
  }
}
