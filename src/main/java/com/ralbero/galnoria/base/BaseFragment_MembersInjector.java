/*
 * Sets a BaseFragment's database and analytics fields: injectMembers takes one value from each
 * stored provider, database first, and writes it through the static setters, which can also be
 * called alone.
 */
package com.ralbero.galnoria.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.galnoria.room.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BaseFragment_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseFragment_MembersInjector(appDatabaseProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The calls run in sequence, so if the database provider throws, the analytics field stays
    // unset.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; a later call replaces the
   * value.
   */
  public static void injectAppDatabase(BaseFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectFirebaseAnalytics(BaseFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
