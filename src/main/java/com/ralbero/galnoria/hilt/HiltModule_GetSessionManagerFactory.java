/*
 * Supplies a SessionManager built by HiltModule.getSessionManager from the Application the
 * provider returns. get resolves the Application, then calls the static helper, which can be
 * called directly when an Application is already at hand.
 */
package com.ralbero.galnoria.hilt;

import android.app.Application;

import com.ralbero.galnoria.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltModule_GetSessionManagerFactory implements Factory<SessionManager> {
  private final HiltModule module;

  private final Provider<Application> applicationProvider;

  public HiltModule_GetSessionManagerFactory(HiltModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    return getSessionManager(module, applicationProvider.get());
  }

  public static HiltModule_GetSessionManagerFactory create(HiltModule module,
      Provider<Application> applicationProvider) {
    return new HiltModule_GetSessionManagerFactory(module, applicationProvider);
  }

  public static SessionManager getSessionManager(HiltModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and nothing
    // is cached, so repeat calls reach the module again.
    return Preconditions.checkNotNullFromProvides(instance.getSessionManager(application));
  }
}
