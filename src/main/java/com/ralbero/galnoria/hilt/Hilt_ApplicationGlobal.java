/*
 * Supplies the application's dependency component and injects the application exactly once. The
 * supplier passed to the component manager builds
 * DaggerApplicationGlobal_HiltComponents_SingletonC with the application itself as its context
 * module, and generatedComponent hands that component out through the manager. onCreate injects
 * before the subclass's own start code, because ApplicationGlobal.onCreate calls this method first
 * and runs its body afterwards.
 */
package com.ralbero.galnoria.hilt;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of ApplicationGlobal, written by hand in the form Hilt generates it (the Hilt
 * processor is not run: it would write again the generated files the tree holds). It builds the
 * SingletonC component that Dagger generates from ApplicationGlobal_HiltComponents.
 */
public abstract class Hilt_ApplicationGlobal extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApplicationGlobal_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationGlobal.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so injected members are already filled when
    // ApplicationGlobal's body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns any later call into a no-op, so a subclass calling this again cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((ApplicationGlobal_GeneratedInjector) generatedComponent()).injectApplicationGlobal(UnsafeCasts.<ApplicationGlobal>unsafeCast(this));
    }
  }
}
