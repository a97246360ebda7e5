/*
 * Maps rows of five SQLite tables (estilosCustomizados, estilosCustomizadosNUM, stickers,
 * stickersImages, excludeApps) to and from WordModel, NumberModel, StickersListModel,
 * StickersSubModel and ExcludedAppModel through Room's SupportSQLite API. The constructor builds
 * one insertion, deletion or update adapter or shared statement for each write, all bound to the
 * single RoomDatabase passed in. Each write method binds values and runs one statement inside its
 * own transaction, which commits only if the statement returns without throwing. Each read method
 * acquires a pooled query, copies the cursor into new model objects column by column, and closes
 * the cursor and releases the query in a finally block. List-valued fields are stored as one
 * string column and pass through a single DataConverter instance in both directions.
 */
package com.ralbero.galnoria.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralbero.galnoria.model.DataConverter;
import com.ralbero.galnoria.model.ExcludedAppModel;
import com.ralbero.galnoria.model.NumberModel;
import com.ralbero.galnoria.model.StickersListModel;
import com.ralbero.galnoria.model.StickersSubModel;
import com.ralbero.galnoria.model.WordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread until its statement or query finishes. The only state
 * kept between calls is the database handle, the converter, and the adapters and shared statements
 * built in the constructor.
 */
public final class BlueWordDAO_Impl implements BlueWordDAO {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and its
   * transactions wrap each write below.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one WordModel row into estilosCustomizados; only insert(WordModel) uses it.
   */
  private final EntityInsertionAdapter<WordModel> __insertionAdapterOfWordModel;

  /**
   * One converter is shared by all bind methods and read loops. fromOptionValuesList turns a
   * List<String> into the stored string and toOptionValuesList turns that string back, so the two
   * must agree on the format for lists to survive a write and a read.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Inserts into estilosCustomizadosNUM; the two list fields go to mapNum and ejemplo.
   */
  private final EntityInsertionAdapter<NumberModel> __insertionAdapterOfNumberModel;

  /**
   * Inserts one stickers row with its name and the two long values created and updated.
   */
  private final EntityInsertionAdapter<StickersListModel> __insertionAdapterOfStickersListModel;

  /**
   * Inserts one stickersImages row, keyed by its own id and grouped by its StickerId value.
   */
  private final EntityInsertionAdapter<StickersSubModel> __insertionAdapterOfStickersSubModel;

  /**
   * Inserts one excludeApps row holding a package name and an app name.
   */
  private final EntityInsertionAdapter<ExcludedAppModel> __insertionAdapterOfExcludedAppModel;

  /**
   * Deletes an estilosCustomizados row matched only by _id; all other fields of the model passed
   * in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WordModel> __deletionAdapterOfWordModel;

  /**
   * Rewrites every column of the estilosCustomizados row whose _id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<WordModel> __updateAdapterOfWordModel;

  /**
   * Does the same as __updateAdapterOfWordModel, but for estilosCustomizadosNUM.
   */
  private final EntityDeletionOrUpdateAdapter<NumberModel> __updateAdapterOfNumberModel;

  /**
   * The five shared statements below are fixed SQL with positional arguments. acquire hands back a
   * compiled statement for reuse and release returns it, so each method that uses one releases it
   * in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfEditStickerName;

  /**
   * Deletes a single stickersImages row by its own id.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteStickerImages;

  /**
   * Deletes every stickersImages row whose StickerId equals the argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteAllStickerWithInPAck;

  /**
   * Deletes a single stickers row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteSticker;

  /**
   * Deletes a single excludeApps row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteExclude;

  /**
   * Builds every write adapter and shared statement up front. Each createQuery string is compiled
   * only when its adapter or statement is first acquired, so a mismatch between the SQL and the
   * schema shows up at that first call, not here.
   */
  public BlueWordDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordModel = new EntityInsertionAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a model whose id is still 0 is inserted
        // without a key value; when _id is an integer primary key, the database assigns one. Any
        // other id is stored as given, and OR ABORT makes a clash on a unique or primary key throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `estilosCustomizados` (`_id`,`nick_def`,`nombre_def`,`mapMay`,`mapMin`,`nombre_es`,`nick_es`,`nick_pt`,`nombre_pt`,`nombre_in`,`nick_in`,`favourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        // Argument indexes are 1-based and follow the column list in createQuery, so a column
        // added to the query needs a matching bind at the same position here.
        stmt.bindLong(1, value.get_id());
        if (value.getDB_COL_SHORT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDB_COL_SHORT_NAME());
        }
        if (value.getDB_COL_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDB_COL_NAME());
        }
        // The list goes through the shared converter first. A null result is bound as SQL NULL
        // rather than passed to bindString, which rejects null.
        final String _tmp = __dataConverter.fromOptionValuesList(value.getDB_COL_ALPHABET_CAPS());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromOptionValuesList(value.getDB_COL_ALPHABET_SMALL());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getDB_COL_NAME_ES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDB_COL_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_ES() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDB_COL_SHORT_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_PT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDB_COL_SHORT_NAME_PT());
        }
        if (value.getDB_COL_NAME_PT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDB_COL_NAME_PT());
        }
        if (value.getDB_COL_NAME_IN() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDB_COL_NAME_IN());
        }
        if (value.getDB_COL_SHORT_NAME_IN() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDB_COL_SHORT_NAME_IN());
        }
        // SQLite has no boolean type, so favourite is stored as 1 for true and 0 for false; the
        // read methods treat any nonzero value as true.
        final int _tmp_2 = value.getDB_COL_FAVOURITE() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__insertionAdapterOfNumberModel = new EntityInsertionAdapter<NumberModel>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column layout as estilosCustomizados, except that mapNum and ejemplo take
        // the place of mapMay and mapMin.
        return "INSERT OR ABORT INTO `estilosCustomizadosNUM` (`_id`,`nick_def`,`nombre_def`,`mapNum`,`ejemplo`,`nombre_es`,`nick_es`,`nick_pt`,`nombre_pt`,`nombre_in`,`nick_in`,`favourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NumberModel value) {
        stmt.bindLong(1, value.get_id());
        if (value.getDB_COL_SHORT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDB_COL_SHORT_NAME());
        }
        if (value.getDB_COL_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDB_COL_NAME());
        }
        // getDB_COL_NUM_CAPS fills mapNum and, further down, getDB_COL_NUM_SMALL fills ejemplo,
        // both as converter strings.
        final String _tmp = __dataConverter.fromOptionValuesList(value.getDB_COL_NUM_CAPS());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromOptionValuesList(value.getDB_COL_NUM_SMALL());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getDB_COL_NAME_ES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDB_COL_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_ES() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDB_COL_SHORT_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_PT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDB_COL_SHORT_NAME_PT());
        }
        if (value.getDB_COL_NAME_PT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDB_COL_NAME_PT());
        }
        if (value.getDB_COL_NAME_IN() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDB_COL_NAME_IN());
        }
        if (value.getDB_COL_SHORT_NAME_IN() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDB_COL_SHORT_NAME_IN());
        }
        final int _tmp_2 = value.getDB_COL_FAVOURITE() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__insertionAdapterOfStickersListModel = new EntityInsertionAdapter<StickersListModel>(__db) {
      @Override
      public String createQuery() {
        // Follows the same nullif rule as the word insert: an id of 0 is never written as 0, while
        // any other id is kept. The name may be NULL.
        return "INSERT OR ABORT INTO `stickers` (`id`,`name`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickersListModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getStickerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerName());
        }
        // created and updated are bound with bindLong and read back with getLong, so they are
        // stored and returned as 64-bit integers with no null case.
        stmt.bindLong(3, value.getCreated());
        stmt.bindLong(4, value.getUpdated());
      }
    };
    this.__insertionAdapterOfStickersSubModel = new EntityInsertionAdapter<StickersSubModel>(__db) {
      @Override
      public String createQuery() {
        // Each image row carries a StickerId, the value that getLastFiveStickers,
        // getAllSubStickers and getDeleteAllStickerWithInPAck filter on.
        return "INSERT OR ABORT INTO `stickersImages` (`id`,`StickerId`,`stickerImage`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickersSubModel value) {
        stmt.bindLong(1, value.getId());
        // StickerId is stored as given; this binding does not check that a stickers row with that
        // id exists.
        stmt.bindLong(2, value.getStickerId());
        if (value.getStickerImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStickerImage());
        }
        // getCreate is the model's accessor for the created column; the names differ but the
        // positions match.
        stmt.bindLong(4, value.getCreate());
        stmt.bindLong(5, value.getUpdated());
      }
    };
    this.__insertionAdapterOfExcludedAppModel = new EntityInsertionAdapter<ExcludedAppModel>(__db) {
      @Override
      public String createQuery() {
        // getAllPackageName later reads back only the packageName column of these rows.
        return "INSERT OR ABORT INTO `excludeApps` (`id`,`packageName`,`appName`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExcludedAppModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        stmt.bindLong(4, value.getCreated());
        stmt.bindLong(5, value.getUpdated());
      }
    };
    this.__deletionAdapterOfWordModel = new EntityDeletionOrUpdateAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting a model whose _id matches no row changes nothing and
        // raises no error.
        return "DELETE FROM `estilosCustomizados` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfWordModel = new EntityDeletionOrUpdateAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // SET writes the model's own _id back, and WHERE matches that same _id, so the key never
        // changes. If no row has that _id, nothing is written and no row is added.
        return "UPDATE OR ABORT `estilosCustomizados` SET `_id` = ?,`nick_def` = ?,`nombre_def` = ?,`mapMay` = ?,`mapMin` = ?,`nombre_es` = ?,`nick_es` = ?,`nick_pt` = ?,`nombre_pt` = ?,`nombre_in` = ?,`nick_in` = ?,`favourite` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        stmt.bindLong(1, value.get_id());
        if (value.getDB_COL_SHORT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDB_COL_SHORT_NAME());
        }
        if (value.getDB_COL_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDB_COL_NAME());
        }
        final String _tmp = __dataConverter.fromOptionValuesList(value.getDB_COL_ALPHABET_CAPS());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromOptionValuesList(value.getDB_COL_ALPHABET_SMALL());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getDB_COL_NAME_ES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDB_COL_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_ES() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDB_COL_SHORT_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_PT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDB_COL_SHORT_NAME_PT());
        }
        if (value.getDB_COL_NAME_PT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDB_COL_NAME_PT());
        }
        if (value.getDB_COL_NAME_IN() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDB_COL_NAME_IN());
        }
        if (value.getDB_COL_SHORT_NAME_IN() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDB_COL_SHORT_NAME_IN());
        }
        final int _tmp_2 = value.getDB_COL_FAVOURITE() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // Position 13 is the WHERE argument. It repeats the id bound at position 1, so the update
        // targets the same row it rewrites.
        stmt.bindLong(13, value.get_id());
      }
    };
    this.__updateAdapterOfNumberModel = new EntityDeletionOrUpdateAdapter<NumberModel>(__db) {
      @Override
      public String createQuery() {
        // Mirrors the estilosCustomizados update, with mapNum and ejemplo as the list columns.
        return "UPDATE OR ABORT `estilosCustomizadosNUM` SET `_id` = ?,`nick_def` = ?,`nombre_def` = ?,`mapNum` = ?,`ejemplo` = ?,`nombre_es` = ?,`nick_es` = ?,`nick_pt` = ?,`nombre_pt` = ?,`nombre_in` = ?,`nick_in` = ?,`favourite` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NumberModel value) {
        stmt.bindLong(1, value.get_id());
        if (value.getDB_COL_SHORT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDB_COL_SHORT_NAME());
        }
        if (value.getDB_COL_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDB_COL_NAME());
        }
        final String _tmp = __dataConverter.fromOptionValuesList(value.getDB_COL_NUM_CAPS());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromOptionValuesList(value.getDB_COL_NUM_SMALL());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getDB_COL_NAME_ES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDB_COL_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_ES() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDB_COL_SHORT_NAME_ES());
        }
        if (value.getDB_COL_SHORT_NAME_PT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDB_COL_SHORT_NAME_PT());
        }
        if (value.getDB_COL_NAME_PT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDB_COL_NAME_PT());
        }
        if (value.getDB_COL_NAME_IN() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDB_COL_NAME_IN());
        }
        if (value.getDB_COL_SHORT_NAME_IN() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDB_COL_SHORT_NAME_IN());
        }
        final int _tmp_2 = value.getDB_COL_FAVOURITE() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // Binds the id twice, as the word update does: once for SET and once for WHERE.
        stmt.bindLong(13, value.get_id());
      }
    };
    this.__preparedStmtOfEditStickerName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only name and updated; created and the rows in stickersImages stay as they are.
        final String _query = "update stickers SET name=?, updated =?  where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfGetDeleteStickerImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is an image row's own id, not a StickerId.
        final String _query = "DELETE from stickersImages where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfGetDeleteAllStickerWithInPAck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is compared with StickerId, so one call can remove many image rows, or
        // none.
        final String _query = "DELETE from stickersImages where StickerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfGetDeleteSticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement alone does not touch stickersImages; getDeleteAllStickerWithInPAck
        // removes image rows by StickerId.
        final String _query = "DELETE from stickers where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfGetDeleteExclude = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches excludeApps.id, not packageName.
        final String _query = "DELETE from excludeApps where id=?";
        return _query;
      }
    };
  }

  /**
   * Each insert method has the same shape: guard, begin, run the adapter, mark success, end.
   * endTransaction commits only if setTransactionSuccessful ran. An exception from the adapter,
   * such as an OR ABORT constraint failure, therefore rolls the insert back and reaches the
   * caller.
   */
  @Override
  public void insert(final WordModel task) {
    // This is Room's guard against blocking calls made from a coroutine context tied to a
    // suspending transaction that is not open on this thread. It throws IllegalStateException in
    // that case.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it, and the row is
    // committed only when the outermost transaction succeeds.
    __db.beginTransaction();
    try {
      // insert acquires the adapter's compiled statement, binds the model, executes it and
      // releases the statement; this method does not return the new row id.
      __insertionAdapterOfWordModel.insert(task);
      // This call must come after the insert and before endTransaction; without it, endTransaction
      // rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction on this thread is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape as insert(WordModel), but it writes to estilosCustomizadosNUM.
   */
  @Override
  public void insert(final NumberModel task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNumberModel.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one stickers row. The method returns nothing, so the new id is not available from it;
   * getLastInsertStickers returns the row with the greatest created value instead.
   */
  @Override
  public void inertStickersName(final StickersListModel stickersListModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickersListModel.insert(stickersListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one stickersImages row inside its own transaction, committed only if the insert does not
   * throw.
   */
  @Override
  public void insertStickerIntoMainTable(final StickersSubModel stickersSubModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickersSubModel.insert(stickersSubModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one excludeApps row. This method does not check for an existing row with the same
   * packageName, so getAllPackageName can return a name twice unless the schema forbids
   * duplicates.
   */
  @Override
  public void insertExcludeApp(final ExcludedAppModel excludedAppModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExcludedAppModel.insert(excludedAppModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes inside a transaction; handle binds only _id, and the count of removed rows it returns
   * is discarded.
   */
  @Override
  public void delete(final WordModel task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the delete statement, binds the model's _id, executes it and releases the
      // statement.
      __deletionAdapterOfWordModel.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the whole estilosCustomizados row with the model's values, so any field left null in
   * the model becomes NULL in the table.
   */
  @Override
  public void update(final WordModel task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has that _id; the value
      // is discarded here.
      __updateAdapterOfWordModel.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as update(WordModel) but for estilosCustomizadosNUM, with mapNum and ejemplo taken from
   * the two list getters.
   */
  @Override
  public void update(final NumberModel task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNumberModel.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds all three arguments before opening the transaction, then runs the update inside it. An
   * id that matches no row changes zero rows without error.
   */
  @Override
  public void editStickerName(final String name, final long updated, final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring marks the shared statement as in use until release; an acquire made while it is in
    // use gets a fresh statement instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditStickerName.acquire();
    int _argIndex = 1;
    // A null name sets the column to NULL; the column is not skipped.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // Example: editStickerName("Cats", 42, 7) binds "Cats" at 1, 42 at 2 and 7 at 3, which runs
    // update stickers SET name='Cats', updated=42 where id=7.
    _stmt.bindLong(_argIndex, updated);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so it is free for
      // the next call.
      __preparedStmtOfEditStickerName.release(_stmt);
    }
  }

  /**
   * Removes one image row by its own id inside a transaction; an unknown id removes nothing.
   */
  @Override
  public void getDeleteStickerImages(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteStickerImages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGetDeleteStickerImages.release(_stmt);
    }
  }

  /**
   * Removes every image row whose StickerId equals id; zero matches is not an error.
   */
  @Override
  public void getDeleteAllStickerWithInPAck(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteAllStickerWithInPAck.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGetDeleteAllStickerWithInPAck.release(_stmt);
    }
  }

  /**
   * Removes the stickers row with this id; calling getDeleteAllStickerWithInPAck with the same id
   * is what removes its image rows.
   */
  @Override
  public void getDeleteSticker(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteSticker.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGetDeleteSticker.release(_stmt);
    }
  }

  /**
   * Removes one excludeApps row; its packageName no longer appears in getAllPackageName unless
   * another row holds the same name.
   */
  @Override
  public void getDeleteExclude(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteExclude.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGetDeleteExclude.release(_stmt);
    }
  }

  /**
   * Returns every estilosCustomizados row as a WordModel, in whatever order SQLite yields them,
   * since the query sets none. An empty table gives an empty list, not null.
   */
  @Override
  public List<WordModel> getStylishWord() {
    final String _sql = "SELECT * from estilosCustomizados";
    // The second argument is the number of bound arguments, here 0. The query object comes from a
    // shared pool and goes back to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading another column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDBCOLSHORTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_def");
      final int _cursorIndexOfDBCOLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_def");
      final int _cursorIndexOfDBCOLALPHABETCAPS = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMay");
      final int _cursorIndexOfDBCOLALPHABETSMALL = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMin");
      final int _cursorIndexOfDBCOLNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_es");
      final int _cursorIndexOfDBCOLSHORTNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_es");
      final int _cursorIndexOfDBCOLSHORTNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_pt");
      final int _cursorIndexOfDBCOLNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_pt");
      final int _cursorIndexOfDBCOLNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_in");
      final int _cursorIndexOfDBCOLSHORTNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_in");
      final int _cursorIndexOfDBCOLFAVOURITE = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      // Sized to the row count, so the list does not grow while it fills.
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDB_COL_SHORT_NAME;
        // Each nullable text column is checked with isNull first, so a NULL in the table maps to a
        // null field.
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAME)) {
          _tmpDB_COL_SHORT_NAME = null;
        } else {
          _tmpDB_COL_SHORT_NAME = _cursor.getString(_cursorIndexOfDBCOLSHORTNAME);
        }
        final String _tmpDB_COL_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAME)) {
          _tmpDB_COL_NAME = null;
        } else {
          _tmpDB_COL_NAME = _cursor.getString(_cursorIndexOfDBCOLNAME);
        }
        final List<String> _tmpDB_COL_ALPHABET_CAPS;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDBCOLALPHABETCAPS)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDBCOLALPHABETCAPS);
        }
        // The stored string is converted back to a list here. A NULL column passes null to the
        // converter, and DataConverter decides what comes back.
        _tmpDB_COL_ALPHABET_CAPS = __dataConverter.toOptionValuesList(_tmp);
        final List<String> _tmpDB_COL_ALPHABET_SMALL;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDBCOLALPHABETSMALL)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDBCOLALPHABETSMALL);
        }
        _tmpDB_COL_ALPHABET_SMALL = __dataConverter.toOptionValuesList(_tmp_1);
        final String _tmpDB_COL_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEES)) {
          _tmpDB_COL_NAME_ES = null;
        } else {
          _tmpDB_COL_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEES)) {
          _tmpDB_COL_SHORT_NAME_ES = null;
        } else {
          _tmpDB_COL_SHORT_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEPT)) {
          _tmpDB_COL_SHORT_NAME_PT = null;
        } else {
          _tmpDB_COL_SHORT_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEPT);
        }
        final String _tmpDB_COL_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEPT)) {
          _tmpDB_COL_NAME_PT = null;
        } else {
          _tmpDB_COL_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLNAMEPT);
        }
        final String _tmpDB_COL_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEIN)) {
          _tmpDB_COL_NAME_IN = null;
        } else {
          _tmpDB_COL_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLNAMEIN);
        }
        final String _tmpDB_COL_SHORT_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEIN)) {
          _tmpDB_COL_SHORT_NAME_IN = null;
        } else {
          _tmpDB_COL_SHORT_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEIN);
        }
        final boolean _tmpDB_COL_FAVOURITE;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDBCOLFAVOURITE);
        // Any nonzero stored value reads as true; only 0 gives false.
        _tmpDB_COL_FAVOURITE = _tmp_2 != 0;
        // Constructor arguments follow the insert's column order: _id, nick_def, nombre_def,
        // mapMay, mapMin, nombre_es, nick_es, nick_pt, nombre_pt, nombre_in, nick_in, favourite.
        // Swapping two String arguments would still compile but would mix up columns.
        _item = new WordModel(_tmpId,_tmpDB_COL_SHORT_NAME,_tmpDB_COL_NAME,_tmpDB_COL_ALPHABET_CAPS,_tmpDB_COL_ALPHABET_SMALL,_tmpDB_COL_NAME_ES,_tmpDB_COL_SHORT_NAME_ES,_tmpDB_COL_SHORT_NAME_PT,_tmpDB_COL_NAME_PT,_tmpDB_COL_NAME_IN,_tmpDB_COL_SHORT_NAME_IN,_tmpDB_COL_FAVOURITE);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or converter
      // call throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read as getStylishWord, but for estilosCustomizadosNUM; an empty table gives an empty
   * list.
   */
  @Override
  public List<NumberModel> getStylishNumber() {
    final String _sql = "SELECT * from estilosCustomizadosNUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDBCOLSHORTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_def");
      final int _cursorIndexOfDBCOLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_def");
      // mapNum feeds the NUM_CAPS list and ejemplo the NUM_SMALL list, matching the order in which
      // the bind methods write them.
      final int _cursorIndexOfDBCOLNUMCAPS = CursorUtil.getColumnIndexOrThrow(_cursor, "mapNum");
      final int _cursorIndexOfDBCOLNUMSMALL = CursorUtil.getColumnIndexOrThrow(_cursor, "ejemplo");
      final int _cursorIndexOfDBCOLNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_es");
      final int _cursorIndexOfDBCOLSHORTNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_es");
      final int _cursorIndexOfDBCOLSHORTNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_pt");
      final int _cursorIndexOfDBCOLNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_pt");
      final int _cursorIndexOfDBCOLNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_in");
      final int _cursorIndexOfDBCOLSHORTNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_in");
      final int _cursorIndexOfDBCOLFAVOURITE = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final List<NumberModel> _result = new ArrayList<NumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NumberModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDB_COL_SHORT_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAME)) {
          _tmpDB_COL_SHORT_NAME = null;
        } else {
          _tmpDB_COL_SHORT_NAME = _cursor.getString(_cursorIndexOfDBCOLSHORTNAME);
        }
        final String _tmpDB_COL_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAME)) {
          _tmpDB_COL_NAME = null;
        } else {
          _tmpDB_COL_NAME = _cursor.getString(_cursorIndexOfDBCOLNAME);
        }
        final List<String> _tmpDB_COL_NUM_CAPS;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDBCOLNUMCAPS)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDBCOLNUMCAPS);
        }
        _tmpDB_COL_NUM_CAPS = __dataConverter.toOptionValuesList(_tmp);
        final List<String> _tmpDB_COL_NUM_SMALL;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDBCOLNUMSMALL)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDBCOLNUMSMALL);
        }
        _tmpDB_COL_NUM_SMALL = __dataConverter.toOptionValuesList(_tmp_1);
        final String _tmpDB_COL_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEES)) {
          _tmpDB_COL_NAME_ES = null;
        } else {
          _tmpDB_COL_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEES)) {
          _tmpDB_COL_SHORT_NAME_ES = null;
        } else {
          _tmpDB_COL_SHORT_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEPT)) {
          _tmpDB_COL_SHORT_NAME_PT = null;
        } else {
          _tmpDB_COL_SHORT_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEPT);
        }
        final String _tmpDB_COL_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEPT)) {
          _tmpDB_COL_NAME_PT = null;
        } else {
          _tmpDB_COL_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLNAMEPT);
        }
        final String _tmpDB_COL_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEIN)) {
          _tmpDB_COL_NAME_IN = null;
        } else {
          _tmpDB_COL_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLNAMEIN);
        }
        final String _tmpDB_COL_SHORT_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEIN)) {
          _tmpDB_COL_SHORT_NAME_IN = null;
        } else {
          _tmpDB_COL_SHORT_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEIN);
        }
        final boolean _tmpDB_COL_FAVOURITE;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDBCOLFAVOURITE);
        _tmpDB_COL_FAVOURITE = _tmp_2 != 0;
        // Argument order mirrors the estilosCustomizadosNUM column list, with the mapNum list
        // before the ejemplo list.
        _item = new NumberModel(_tmpId,_tmpDB_COL_SHORT_NAME,_tmpDB_COL_NAME,_tmpDB_COL_NUM_CAPS,_tmpDB_COL_NUM_SMALL,_tmpDB_COL_NAME_ES,_tmpDB_COL_SHORT_NAME_ES,_tmpDB_COL_SHORT_NAME_PT,_tmpDB_COL_NAME_PT,_tmpDB_COL_NAME_IN,_tmpDB_COL_SHORT_NAME_IN,_tmpDB_COL_FAVOURITE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the estilosCustomizados rows whose favourite equals the flag. fav false returns rows
   * stored as 0, and a row holding any other nonzero value matches neither call.
   */
  @Override
  public List<WordModel> getAlphabetsFav(final boolean fav) {
    final String _sql = "SELECT * from estilosCustomizados where favourite=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Encoded the same way the bind methods write favourite: true as 1, false as 0.
    final int _tmp = fav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDBCOLSHORTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_def");
      final int _cursorIndexOfDBCOLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_def");
      final int _cursorIndexOfDBCOLALPHABETCAPS = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMay");
      final int _cursorIndexOfDBCOLALPHABETSMALL = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMin");
      final int _cursorIndexOfDBCOLNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_es");
      final int _cursorIndexOfDBCOLSHORTNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_es");
      final int _cursorIndexOfDBCOLSHORTNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_pt");
      final int _cursorIndexOfDBCOLNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_pt");
      final int _cursorIndexOfDBCOLNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_in");
      final int _cursorIndexOfDBCOLSHORTNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_in");
      final int _cursorIndexOfDBCOLFAVOURITE = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDB_COL_SHORT_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAME)) {
          _tmpDB_COL_SHORT_NAME = null;
        } else {
          _tmpDB_COL_SHORT_NAME = _cursor.getString(_cursorIndexOfDBCOLSHORTNAME);
        }
        final String _tmpDB_COL_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAME)) {
          _tmpDB_COL_NAME = null;
        } else {
          _tmpDB_COL_NAME = _cursor.getString(_cursorIndexOfDBCOLNAME);
        }
        final List<String> _tmpDB_COL_ALPHABET_CAPS;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDBCOLALPHABETCAPS)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDBCOLALPHABETCAPS);
        }
        _tmpDB_COL_ALPHABET_CAPS = __dataConverter.toOptionValuesList(_tmp_1);
        final List<String> _tmpDB_COL_ALPHABET_SMALL;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDBCOLALPHABETSMALL)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDBCOLALPHABETSMALL);
        }
        _tmpDB_COL_ALPHABET_SMALL = __dataConverter.toOptionValuesList(_tmp_2);
        final String _tmpDB_COL_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEES)) {
          _tmpDB_COL_NAME_ES = null;
        } else {
          _tmpDB_COL_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEES)) {
          _tmpDB_COL_SHORT_NAME_ES = null;
        } else {
          _tmpDB_COL_SHORT_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEPT)) {
          _tmpDB_COL_SHORT_NAME_PT = null;
        } else {
          _tmpDB_COL_SHORT_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEPT);
        }
        final String _tmpDB_COL_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEPT)) {
          _tmpDB_COL_NAME_PT = null;
        } else {
          _tmpDB_COL_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLNAMEPT);
        }
        final String _tmpDB_COL_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEIN)) {
          _tmpDB_COL_NAME_IN = null;
        } else {
          _tmpDB_COL_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLNAMEIN);
        }
        final String _tmpDB_COL_SHORT_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEIN)) {
          _tmpDB_COL_SHORT_NAME_IN = null;
        } else {
          _tmpDB_COL_SHORT_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEIN);
        }
        final boolean _tmpDB_COL_FAVOURITE;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDBCOLFAVOURITE);
        _tmpDB_COL_FAVOURITE = _tmp_3 != 0;
        _item = new WordModel(_tmpId,_tmpDB_COL_SHORT_NAME,_tmpDB_COL_NAME,_tmpDB_COL_ALPHABET_CAPS,_tmpDB_COL_ALPHABET_SMALL,_tmpDB_COL_NAME_ES,_tmpDB_COL_SHORT_NAME_ES,_tmpDB_COL_SHORT_NAME_PT,_tmpDB_COL_NAME_PT,_tmpDB_COL_NAME_IN,_tmpDB_COL_SHORT_NAME_IN,_tmpDB_COL_FAVOURITE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Number counterpart of getAlphabetsFav, filtering estilosCustomizadosNUM on favourite with the
   * same 1 or 0 encoding.
   */
  @Override
  public List<NumberModel> getNumberFav(final boolean fav) {
    final String _sql = "SELECT * from estilosCustomizadosNUM where favourite=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = fav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDBCOLSHORTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_def");
      final int _cursorIndexOfDBCOLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_def");
      final int _cursorIndexOfDBCOLNUMCAPS = CursorUtil.getColumnIndexOrThrow(_cursor, "mapNum");
      final int _cursorIndexOfDBCOLNUMSMALL = CursorUtil.getColumnIndexOrThrow(_cursor, "ejemplo");
      final int _cursorIndexOfDBCOLNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_es");
      final int _cursorIndexOfDBCOLSHORTNAMEES = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_es");
      final int _cursorIndexOfDBCOLSHORTNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_pt");
      final int _cursorIndexOfDBCOLNAMEPT = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_pt");
      final int _cursorIndexOfDBCOLNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_in");
      final int _cursorIndexOfDBCOLSHORTNAMEIN = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_in");
      final int _cursorIndexOfDBCOLFAVOURITE = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final List<NumberModel> _result = new ArrayList<NumberModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NumberModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDB_COL_SHORT_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAME)) {
          _tmpDB_COL_SHORT_NAME = null;
        } else {
          _tmpDB_COL_SHORT_NAME = _cursor.getString(_cursorIndexOfDBCOLSHORTNAME);
        }
        final String _tmpDB_COL_NAME;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAME)) {
          _tmpDB_COL_NAME = null;
        } else {
          _tmpDB_COL_NAME = _cursor.getString(_cursorIndexOfDBCOLNAME);
        }
        final List<String> _tmpDB_COL_NUM_CAPS;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDBCOLNUMCAPS)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDBCOLNUMCAPS);
        }
        _tmpDB_COL_NUM_CAPS = __dataConverter.toOptionValuesList(_tmp_1);
        final List<String> _tmpDB_COL_NUM_SMALL;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDBCOLNUMSMALL)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDBCOLNUMSMALL);
        }
        _tmpDB_COL_NUM_SMALL = __dataConverter.toOptionValuesList(_tmp_2);
        final String _tmpDB_COL_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEES)) {
          _tmpDB_COL_NAME_ES = null;
        } else {
          _tmpDB_COL_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_ES;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEES)) {
          _tmpDB_COL_SHORT_NAME_ES = null;
        } else {
          _tmpDB_COL_SHORT_NAME_ES = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEES);
        }
        final String _tmpDB_COL_SHORT_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEPT)) {
          _tmpDB_COL_SHORT_NAME_PT = null;
        } else {
          _tmpDB_COL_SHORT_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEPT);
        }
        final String _tmpDB_COL_NAME_PT;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEPT)) {
          _tmpDB_COL_NAME_PT = null;
        } else {
          _tmpDB_COL_NAME_PT = _cursor.getString(_cursorIndexOfDBCOLNAMEPT);
        }
        final String _tmpDB_COL_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLNAMEIN)) {
          _tmpDB_COL_NAME_IN = null;
        } else {
          _tmpDB_COL_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLNAMEIN);
        }
        final String _tmpDB_COL_SHORT_NAME_IN;
        if (_cursor.isNull(_cursorIndexOfDBCOLSHORTNAMEIN)) {
          _tmpDB_COL_SHORT_NAME_IN = null;
        } else {
          _tmpDB_COL_SHORT_NAME_IN = _cursor.getString(_cursorIndexOfDBCOLSHORTNAMEIN);
        }
        final boolean _tmpDB_COL_FAVOURITE;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDBCOLFAVOURITE);
        _tmpDB_COL_FAVOURITE = _tmp_3 != 0;
        _item = new NumberModel(_tmpId,_tmpDB_COL_SHORT_NAME,_tmpDB_COL_NAME,_tmpDB_COL_NUM_CAPS,_tmpDB_COL_NUM_SMALL,_tmpDB_COL_NAME_ES,_tmpDB_COL_SHORT_NAME_ES,_tmpDB_COL_SHORT_NAME_PT,_tmpDB_COL_NAME_PT,_tmpDB_COL_NAME_IN,_tmpDB_COL_SHORT_NAME_IN,_tmpDB_COL_FAVOURITE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stickers row in unspecified order; ids are read with getInt, and created and
   * updated with getLong.
   */
  @Override
  public List<StickersListModel> getAllStickers() {
    final String _sql = "SELECT * from stickers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<StickersListModel> _result = new ArrayList<StickersListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickersListModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStickerName;
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _tmpStickerName = null;
        } else {
          _tmpStickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new StickersListModel(_tmpId,_tmpStickerName,_tmpCreated,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stickers row with the greatest created value, or null when the table is empty.
   * When several rows share that value, the query does not fix which one comes back.
   */
  @Override
  public StickersListModel getLastInsertStickers() {
    // Sorts by created, newest first, and keeps one row, so only created decides the result; id
    // and updated play no part.
    final String _sql = "select * from stickers order by created DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final StickersListModel _result;
      // moveToFirst is false on an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStickerName;
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _tmpStickerName = null;
        } else {
          _tmpStickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _result = new StickersListModel(_tmpId,_tmpStickerName,_tmpCreated,_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to five image rows whose StickerId equals stickerId. The query has no ORDER BY, so
   * which five come back, and in what order, depends on how SQLite scans the table.
   */
  @Override
  public List<StickersSubModel> getLastFiveStickers(final int stickerId) {
    final String _sql = "SELECT * from stickersImages where StickerId=? limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stickerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerId");
      final int _cursorIndexOfStickerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerImage");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<StickersSubModel> _result = new ArrayList<StickersSubModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickersSubModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStickerId;
        _tmpStickerId = _cursor.getInt(_cursorIndexOfStickerId);
        final String _tmpStickerImage;
        if (_cursor.isNull(_cursorIndexOfStickerImage)) {
          _tmpStickerImage = null;
        } else {
          _tmpStickerImage = _cursor.getString(_cursorIndexOfStickerImage);
        }
        final long _tmpCreate;
        _tmpCreate = _cursor.getLong(_cursorIndexOfCreate);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new StickersSubModel(_tmpId,_tmpStickerId,_tmpStickerImage,_tmpCreate,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all image rows with this StickerId, with no row limit; an unknown id gives an empty
   * list.
   */
  @Override
  public List<StickersSubModel> getAllSubStickers(final int stickerId) {
    final String _sql = "Select * from stickersImages where StickerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stickerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerId");
      final int _cursorIndexOfStickerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerImage");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<StickersSubModel> _result = new ArrayList<StickersSubModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickersSubModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStickerId;
        _tmpStickerId = _cursor.getInt(_cursorIndexOfStickerId);
        final String _tmpStickerImage;
        if (_cursor.isNull(_cursorIndexOfStickerImage)) {
          _tmpStickerImage = null;
        } else {
          _tmpStickerImage = _cursor.getString(_cursorIndexOfStickerImage);
        }
        final long _tmpCreate;
        _tmpCreate = _cursor.getLong(_cursorIndexOfCreate);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new StickersSubModel(_tmpId,_tmpStickerId,_tmpStickerImage,_tmpCreate,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every excludeApps row as an ExcludedAppModel, in unspecified order, or an empty list.
   */
  @Override
  public List<ExcludedAppModel> getAllExcludedApps() {
    final String _sql = "SELECT * from excludeApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<ExcludedAppModel> _result = new ArrayList<ExcludedAppModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExcludedAppModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new ExcludedAppModel(_tmpId,_tmpPackageName,_tmpAppName,_tmpCreated,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entry per excludeApps row, so NULL packageName values appear as null elements and
   * repeated names appear more than once.
   */
  @Override
  public List<String> getAllPackageName() {
    final String _sql = "Select packageName from excludeApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is valid because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns nombre_def from every estilosCustomizados row, including nulls and repeats, in
   * unspecified order.
   */
  @Override
  public List<String> getAllAlphaName() {
    final String _sql = "SELECT nombre_def from estilosCustomizados";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getAllAlphaName, but reads nombre_def from estilosCustomizadosNUM.
   */
  @Override
  public List<String> getAllNumberName() {
    final String _sql = "SELECT nombre_def from estilosCustomizadosNUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: DataConverter is created directly in the field above, so no converter
   * instance has to be supplied to this class from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
