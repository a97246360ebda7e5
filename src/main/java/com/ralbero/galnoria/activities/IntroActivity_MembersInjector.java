/*
 * Sets four dependency fields on an IntroActivity: create builds an instance holding one Provider
 * per dependency, and injectMembers pulls a value from each provider and writes it through the
 * matching static setter. The setters assign the activity's fields directly, so those fields must
 * be visible from this package. Each setter can also be called alone to set one field without the
 * providers.
 */
package com.ralbero.galnoria.activities;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralbero.galnoria.room.AppDatabase;
import com.ralbero.galnoria.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SessionManager> getSessionManagerProvider;

  private final Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public IntroActivity_MembersInjector(Provider<SessionManager> getSessionManagerProvider,
      Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.getSessionManagerProvider = getSessionManagerProvider;
    this.getFirebaseAnalyticsProvider = getFirebaseAnalyticsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SessionManager> getSessionManagerProvider,
      Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new IntroActivity_MembersInjector(getSessionManagerProvider, getFirebaseAnalyticsProvider, appDatabaseProvider, firebaseCrashlyticsProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Fields are set in the order session manager, analytics, database, crashlytics, and each one
    // comes from a new get call, so the provider's scope decides whether the activity gets a
    // shared object or a fresh one.
    injectGetSessionManager(instance, getSessionManagerProvider.get());
    injectGetFirebaseAnalytics(instance, getFirebaseAnalyticsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
  }

  /**
   * Assigns the value as given; a later injectMembers call replaces it.
   */
  public static void injectGetSessionManager(IntroActivity instance,
      SessionManager getSessionManager) {
    instance.getSessionManager = getSessionManager;
  }

  public static void injectGetFirebaseAnalytics(IntroActivity instance,
      FirebaseAnalytics getFirebaseAnalytics) {
    instance.getFirebaseAnalytics = getFirebaseAnalytics;
  }

  public static void injectAppDatabase(IntroActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectFirebaseCrashlytics(IntroActivity instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
