/*
 * Defines the schema of five tables for Room's open helper. It creates and drops them, stamps the
 * identity hash into room_master_table, and checks an opened database against an expected
 * description of every table. Room supplies the connection to each hook: createAllTables() builds
 * a new database, onPreMigrate() runs before migration steps, onOpen() runs once the database is
 * ready, and onValidateSchema() confirms the resulting tables. The column lists in
 * createAllTables() and onValidateSchema() describe the same tables, so they must change together
 * with the version and hash passed to the constructor.
 */
package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ralbero.galnoria.room.DatabaseClient_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room drives each method below, and the class holds no state besides the database it reports
 * opened connections to.
 */
public final class WordStylesDatabaseDelegate extends RoomOpenDelegate {
  /**
   * Kept so onOpen() can hand each connection to it, and final, so it is never replaced after
   * construction.
   */
  public final DatabaseClient_Impl database;

  /**
   * Schema version 11 and the hashes go to RoomOpenDelegate, which compares them with the values
   * stored in an existing database before that database is used.
   */
  public WordStylesDatabaseDelegate(final DatabaseClient_Impl database) {
    // The first hash is the same string that createAllTables() writes into room_master_table. When the schema
    // changes, change both together, along with the version number.
    super(11, "c274bf462507d55620f6f2f50401ca1e", "fb4bb1148f048e5e78f5cc8962fe313f");
    // Set before any hook can run, since onOpen() depends on it.
    this.database = database;
  }

  // Creates all tables and stores the schema identity hash.
  @Override
  public void createAllTables(final SQLiteConnection db) {
    // Column names, types and NOT NULL flags here must match the expected column map for this
    // table in onValidateSchema(), or validation reports a mismatch.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `estilosCustomizados` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_def` TEXT NOT NULL, `nombre_def` TEXT NOT NULL, `mapMay` TEXT NOT NULL, `mapMin` TEXT NOT NULL, `nombre_es` TEXT NOT NULL, `nick_es` TEXT NOT NULL, `nick_pt` TEXT NOT NULL, `nombre_pt` TEXT NOT NULL, `nombre_in` TEXT NOT NULL, `nick_in` TEXT NOT NULL, `favourite` INTEGER NOT NULL)");
    // Same layout as estilosCustomizados, except that mapMay and mapMin are replaced by mapNum and
    // ejemplo, so it also has twelve columns.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `estilosCustomizadosNUM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_def` TEXT NOT NULL, `nombre_def` TEXT NOT NULL, `mapNum` TEXT NOT NULL, `ejemplo` TEXT NOT NULL, `nombre_es` TEXT NOT NULL, `nick_es` TEXT NOT NULL, `nick_pt` TEXT NOT NULL, `nombre_pt` TEXT NOT NULL, `nombre_in` TEXT NOT NULL, `nick_in` TEXT NOT NULL, `favourite` INTEGER NOT NULL)");
    // created and updated are stored as INTEGER NOT NULL, and both stickers tables and excludeApps
    // share this pair of columns.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    // StickerId has no FOREIGN KEY clause, matching the empty foreign-key set checked for this
    // table in onValidateSchema(), so adding a constraint means changing both places.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `stickersImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StickerId` INTEGER NOT NULL, `stickerImage` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `excludeApps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    // Created last with IF NOT EXISTS, so a second run keeps the existing table and only the
    // following insert changes its row.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 with INSERT OR REPLACE keeps a single hash row, so calling createAllTables() again
    // overwrites it instead of adding a row.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c274bf462507d55620f6f2f50401ca1e')");
  }

  // Drops all tables.
  @Override
  public void dropAllTables(final SQLiteConnection db) {
    // room_master_table is not dropped here; its hash row is replaced the next time createAllTables() runs.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `estilosCustomizados`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `estilosCustomizadosNUM`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `stickers`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `stickersImages`");
    // No foreign keys join these tables, so the order of the drops does not matter.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `excludeApps`");
  }

  /**
   * Nothing extra runs on first creation, because every table comes from createAllTables().
   */
  @Override
  public void onCreate(final SQLiteConnection db) {
  }

  // Passes the connection on to the database instance.
  @Override
  public void onOpen(final SQLiteConnection db) {
    // Done on every open rather than in the constructor, because the tracker needs a live
    // connection.
    database.initInvalidationTracker(db);
  }

  /**
   * No work is needed after migrations, since validation is done separately in onValidateSchema().
   */
  @Override
  public void onPostMigrate(final SQLiteConnection db) {
  }

  @Override
  public void onPreMigrate(final SQLiteConnection db) {
    // Removes Room's full-text-search sync triggers before migration steps alter any tables.
    DBUtil.dropFtsSyncTriggers(db);
  }

  // Compares each expected table with the one found in the database.
  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
    // Initial capacity 12 is the number of columns put below, and each map key must equal its
    // column's name.
    final HashMap<String, TableInfo.Column> _columnsEstilosCustomizados = new HashMap<String, TableInfo.Column>(12);
    // The arguments are name, declared type, NOT NULL flag and primary-key position: _id is
    // position 1, and every other column is 0 because it is not part of the key.
    _columnsEstilosCustomizados.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsEstilosCustomizados.put("nick_def", new TableInfo.Column("nick_def", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nombre_def", new TableInfo.Column("nombre_def", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("mapMay", new TableInfo.Column("mapMay", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("mapMin", new TableInfo.Column("mapMin", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nombre_es", new TableInfo.Column("nombre_es", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nick_es", new TableInfo.Column("nick_es", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nick_pt", new TableInfo.Column("nick_pt", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nombre_pt", new TableInfo.Column("nombre_pt", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nombre_in", new TableInfo.Column("nombre_in", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("nick_in", new TableInfo.Column("nick_in", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizados.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
    // Empty sets require the table to have no foreign keys and no indices, so an index added in
    // SQL without adding it here makes validation fail.
    final HashSet _foreignKeysEstilosCustomizados = new HashSet(0);
    final HashSet _indicesEstilosCustomizados = new HashSet(0);
    // The name given here must equal the one read on the next line, since equals() also compares
    // table names.
    final TableInfo _infoEstilosCustomizados = new TableInfo("estilosCustomizados", _columnsEstilosCustomizados, _foreignKeysEstilosCustomizados, _indicesEstilosCustomizados);
    // Reads the table's actual columns, foreign keys and indices through the given connection for
    // comparison.
    final TableInfo _existingEstilosCustomizados = TableInfo.read(db, "estilosCustomizados");
    // Returns at the first mismatch, so tables after this one are not checked; the message names
    // the table, its model class and both descriptions to show the difference.
    if (!_infoEstilosCustomizados.equals(_existingEstilosCustomizados)) {
      return new RoomOpenDelegate.ValidationResult(false, "estilosCustomizados(com.ralbero.galnoria.model.WordModel).\n"
              + " Expected:\n" + _infoEstilosCustomizados + "\n"
              + " Found:\n" + _existingEstilosCustomizados);
    }
    // Built the same way as the previous table, with mapNum and ejemplo in place of mapMay and
    // mapMin.
    final HashMap<String, TableInfo.Column> _columnsEstilosCustomizadosNUM = new HashMap<String, TableInfo.Column>(12);
    _columnsEstilosCustomizadosNUM.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsEstilosCustomizadosNUM.put("nick_def", new TableInfo.Column("nick_def", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_def", new TableInfo.Column("nombre_def", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("mapNum", new TableInfo.Column("mapNum", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("ejemplo", new TableInfo.Column("ejemplo", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_es", new TableInfo.Column("nombre_es", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nick_es", new TableInfo.Column("nick_es", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nick_pt", new TableInfo.Column("nick_pt", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_pt", new TableInfo.Column("nombre_pt", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_in", new TableInfo.Column("nombre_in", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("nick_in", new TableInfo.Column("nick_in", "TEXT", true, 0, null, 1));
    _columnsEstilosCustomizadosNUM.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysEstilosCustomizadosNUM = new HashSet(0);
    final HashSet _indicesEstilosCustomizadosNUM = new HashSet(0);
    final TableInfo _infoEstilosCustomizadosNUM = new TableInfo("estilosCustomizadosNUM", _columnsEstilosCustomizadosNUM, _foreignKeysEstilosCustomizadosNUM, _indicesEstilosCustomizadosNUM);
    final TableInfo _existingEstilosCustomizadosNUM = TableInfo.read(db, "estilosCustomizadosNUM");
    // A mismatch here is only reported once estilosCustomizados has already passed.
    if (!_infoEstilosCustomizadosNUM.equals(_existingEstilosCustomizadosNUM)) {
      return new RoomOpenDelegate.ValidationResult(false, "estilosCustomizadosNUM(com.ralbero.galnoria.model.NumberModel).\n"
              + " Expected:\n" + _infoEstilosCustomizadosNUM + "\n"
              + " Found:\n" + _existingEstilosCustomizadosNUM);
    }
    // Capacity 4 matches the id, name, created and updated columns.
    final HashMap<String, TableInfo.Column> _columnsStickers = new HashMap<String, TableInfo.Column>(4);
    _columnsStickers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsStickers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    _columnsStickers.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
    _columnsStickers.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysStickers = new HashSet(0);
    final HashSet _indicesStickers = new HashSet(0);
    final TableInfo _infoStickers = new TableInfo("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
    final TableInfo _existingStickers = TableInfo.read(db, "stickers");
    if (!_infoStickers.equals(_existingStickers)) {
      return new RoomOpenDelegate.ValidationResult(false, "stickers(com.ralbero.galnoria.model.StickersListModel).\n"
              + " Expected:\n" + _infoStickers + "\n"
              + " Found:\n" + _existingStickers);
    }
    final HashMap<String, TableInfo.Column> _columnsStickersImages = new HashMap<String, TableInfo.Column>(5);
    _columnsStickersImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    // Checked as a plain NOT NULL integer, because nothing links it to stickers.id at the schema
    // level.
    _columnsStickersImages.put("StickerId", new TableInfo.Column("StickerId", "INTEGER", true, 0, null, 1));
    _columnsStickersImages.put("stickerImage", new TableInfo.Column("stickerImage", "TEXT", true, 0, null, 1));
    _columnsStickersImages.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
    _columnsStickersImages.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysStickersImages = new HashSet(0);
    final HashSet _indicesStickersImages = new HashSet(0);
    final TableInfo _infoStickersImages = new TableInfo("stickersImages", _columnsStickersImages, _foreignKeysStickersImages, _indicesStickersImages);
    final TableInfo _existingStickersImages = TableInfo.read(db, "stickersImages");
    if (!_infoStickersImages.equals(_existingStickersImages)) {
      return new RoomOpenDelegate.ValidationResult(false, "stickersImages(com.ralbero.galnoria.model.StickersSubModel).\n"
              + " Expected:\n" + _infoStickersImages + "\n"
              + " Found:\n" + _existingStickersImages);
    }
    // Five columns: the key, two text fields, and the created and updated pair.
    final HashMap<String, TableInfo.Column> _columnsExcludeApps = new HashMap<String, TableInfo.Column>(5);
    _columnsExcludeApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsExcludeApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
    _columnsExcludeApps.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
    _columnsExcludeApps.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
    _columnsExcludeApps.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysExcludeApps = new HashSet(0);
    final HashSet _indicesExcludeApps = new HashSet(0);
    final TableInfo _infoExcludeApps = new TableInfo("excludeApps", _columnsExcludeApps, _foreignKeysExcludeApps, _indicesExcludeApps);
    final TableInfo _existingExcludeApps = TableInfo.read(db, "excludeApps");
    if (!_infoExcludeApps.equals(_existingExcludeApps)) {
      return new RoomOpenDelegate.ValidationResult(false, "excludeApps(com.ralbero.galnoria.model.ExcludedAppModel).\n"
              + " Expected:\n" + _infoExcludeApps + "\n"
              + " Found:\n" + _existingExcludeApps);
    }
    // Reached only when all five tables equal their expected descriptions, and null means there is
    // no error message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
