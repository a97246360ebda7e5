/*
 * Fills the firebaseAnalytics field of a BottomSheetOptionDialog from a FirebaseAnalytics provider
 * held since construction. injectMembers resolves the provider and delegates to the static setter,
 * which callers can also use directly with an instance they already hold.
 */
package com.ralbero.galnoria.fragments;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetOptionDialog_MembersInjector implements MembersInjector<BottomSheetOptionDialog> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BottomSheetOptionDialog_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BottomSheetOptionDialog> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BottomSheetOptionDialog_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BottomSheetOptionDialog instance) {
    // The provider is queried on every call, so each injected dialog gets whatever instance it
    // returns at that moment.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(BottomSheetOptionDialog instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
