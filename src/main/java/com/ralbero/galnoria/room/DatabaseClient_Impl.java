/*
 * Concrete database Room builds for DatabaseClient. It hands Room WordStylesDatabaseDelegate to
 * open the schema, and it names the five tables the invalidation tracker watches and
 * clearAllTables empties. It also declares the converters the DAO needs and creates that DAO once,
 * on first request. The five table names appear twice and must stay in step with each other and
 * with the delegate's tables.
 */
package com.ralbero.galnoria.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.database.WordStylesDatabaseDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room loads for DatabaseClient (by its name), written by hand in the form
 * Room generates it: the models carry no Room annotations for the processor to read. Its open
 * delegate is the tree's WordStylesDatabaseDelegate and its DAO the tree's BlueWordDAO_Impl.
 */
public final class DatabaseClient_Impl extends DatabaseClient {
  private volatile BlueWordDAO _blueWordDAO;

  @NonNull
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    return new WordStylesDatabaseDelegate(this);
  }

  /** Lets the open delegate, in another package, start the invalidation tracker. */
  public void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps declare no shadow tables and no views; writes to the five listed tables
    // notify Room's observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
        "estilosCustomizados", "estilosCustomizadosNUM", "stickers", "stickersImages", "excludeApps");
  }

  @Override
  public void clearAllTables() {
    // false tells Room the schema has no foreign keys, so the tables are emptied without
    // foreign-key handling.
    performClear(false, "estilosCustomizados", "estilosCustomizadosNUM", "stickers", "stickersImages", "excludeApps");
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converter classes BlueWordDAO needs, as BlueWordDAO_Impl reports them.
    return Collections.singletonMap(BlueWordDAO.class, BlueWordDAO_Impl.getRequiredConverters());
  }

  @Override
  public BlueWordDAO blueWordDAO() {
    // Double-checked creation on the volatile field, so concurrent first calls share one DAO.
    if (_blueWordDAO == null) {
      synchronized (this) {
        if (_blueWordDAO == null) {
          _blueWordDAO = new BlueWordDAO_Impl(this);
        }
      }
    }
    return _blueWordDAO;
  }
}
