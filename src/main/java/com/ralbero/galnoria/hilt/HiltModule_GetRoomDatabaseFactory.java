/*
 * Supplies the AppDatabase by passing the provided Application into HiltModule.getRoomDatabase.
 * This class stores no database, so each get call reaches the module again; any reuse depends on
 * the module or the component.
 */
package com.ralbero.galnoria.hilt;

import android.app.Application;

import com.ralbero.galnoria.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltModule_GetRoomDatabaseFactory implements Factory<AppDatabase> {
  private final HiltModule module;

  private final Provider<Application> applicationProvider;

  public HiltModule_GetRoomDatabaseFactory(HiltModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return getRoomDatabase(module, applicationProvider.get());
  }

  public static HiltModule_GetRoomDatabaseFactory create(HiltModule module,
      Provider<Application> applicationProvider) {
    return new HiltModule_GetRoomDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase getRoomDatabase(HiltModule instance, Application application) {
    // A null database from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRoomDatabase(application));
  }
}
