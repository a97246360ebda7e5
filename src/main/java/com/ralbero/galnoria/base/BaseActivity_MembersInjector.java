/*
 * Fills five dependency fields of a BaseActivity: create wraps one Provider per dependency, and
 * injectMembers asks each provider for a value and stores it through a static setter that writes
 * the field directly. The setters need those fields to be visible from this package. They can also
 * set a single field without going through the providers.
 */
package com.ralbero.galnoria.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralbero.galnoria.room.AppDatabase;
import com.ralbero.galnoria.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Keeps the providers only; none of them is invoked until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Returns a new injector over the given providers. Each Provider has a different type argument,
   * so passing them out of order fails to compile.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new BaseActivity_MembersInjector(sessionManagerProvider, firebaseAnalyticsProvider, firebaseRemoteConfigProvider, firebaseCrashlyticsProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The calls run in this fixed sequence, so a provider that throws leaves the earlier fields
    // set and the later ones untouched.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Stores the value as given, replacing any earlier one.
   */
  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalytics(BaseActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Stores the remote config instance that is handed in; nothing here fetches or activates it.
   */
  public static void injectFirebaseRemoteConfig(BaseActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectFirebaseCrashlytics(BaseActivity instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectAppDatabase(BaseActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
