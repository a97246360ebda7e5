package app.database;

import com.google.android.play.core.appupdate.d_2;
import com.ralbero.galnoria.room.DatabaseClient_Impl;
import com.zipoapps.premiumhelper.util.o_2;

import java.util.HashMap;
import java.util.HashSet;

public final class WordStylesDatabaseDelegate extends y0.m_2 {
  public final DatabaseClient_Impl database;

  public WordStylesDatabaseDelegate(final DatabaseClient_Impl database) {
    // The first hash is the same string that a() writes into room_master_table. When the schema
    // changes, change both together, along with the version number.
    super(11, "c274bf462507d55620f6f2f50401ca1e", "fb9b3d7c5c0c9396719c235ba8eb35c2");
    this.database = database;
  }

  // Creates all tables and stores the schema identity hash.
  @Override
  public void a(final G0.a_2 db) {
    // Column names, types and NOT NULL flags here must match the expected column map for this
    // table in g(), or validation reports a mismatch.
    o_2.r(db, "CREATE TABLE IF NOT EXISTS `estilosCustomizados` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_def` TEXT NOT NULL, `nombre_def` TEXT NOT NULL, `mapMay` TEXT NOT NULL, `mapMin` TEXT NOT NULL, `nombre_es` TEXT NOT NULL, `nick_es` TEXT NOT NULL, `nick_pt` TEXT NOT NULL, `nombre_pt` TEXT NOT NULL, `nombre_in` TEXT NOT NULL, `nick_in` TEXT NOT NULL, `favourite` INTEGER NOT NULL)");
    o_2.r(db, "CREATE TABLE IF NOT EXISTS `estilosCustomizadosNUM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_def` TEXT NOT NULL, `nombre_def` TEXT NOT NULL, `mapNum` TEXT NOT NULL, `ejemplo` TEXT NOT NULL, `nombre_es` TEXT NOT NULL, `nick_es` TEXT NOT NULL, `nick_pt` TEXT NOT NULL, `nombre_pt` TEXT NOT NULL, `nombre_in` TEXT NOT NULL, `nick_in` TEXT NOT NULL, `favourite` INTEGER NOT NULL)");
    o_2.r(db, "CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    o_2.r(db, "CREATE TABLE IF NOT EXISTS `stickersImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StickerId` INTEGER NOT NULL, `stickerImage` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    o_2.r(db, "CREATE TABLE IF NOT EXISTS `excludeApps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
    o_2.r(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 with INSERT OR REPLACE keeps a single hash row, so calling a() again
    // overwrites it instead of adding a row.
    o_2.r(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c274bf462507d55620f6f2f50401ca1e')");
  }

  // Drops all tables.
  @Override
  public void b(final G0.a_2 db) {
    // room_master_table is not dropped here; its hash row is replaced the next time a() runs.
    o_2.r(db, "DROP TABLE IF EXISTS `estilosCustomizados`");
    o_2.r(db, "DROP TABLE IF EXISTS `estilosCustomizadosNUM`");
    o_2.r(db, "DROP TABLE IF EXISTS `stickers`");
    o_2.r(db, "DROP TABLE IF EXISTS `stickersImages`");
    o_2.r(db, "DROP TABLE IF EXISTS `excludeApps`");
  }

  @Override
  public void c(final G0.a_2 db) {
  }

  // Passes the connection on to the database instance.
  @Override
  public void d(final G0.a_2 db) {
    database.n(db);
  }

  @Override
  public void e(final G0.a_2 db) {
  }

  @Override
  public void f(final G0.a_2 db) {
    d_2.q(db);
  }

  // Compares each expected table with the one found in the database.
  @Override
  public y0.m_2.a_2 g(final G0.a_2 db) {
    // The capacity of 12 equals the number of columns put below. Keys are column names, so a
    // duplicate name would silently replace the earlier entry.
    final HashMap<String, E0.g_2.a_2> _columnsEstilosCustomizados = new HashMap<String, E0.g_2.a_2>(12);
    // The first argument is 1 only for the primary-key column and 0 for every other column.
    _columnsEstilosCustomizados.put("_id", new E0.g_2.a_2(1, "_id", "INTEGER", null, true, 1));
    _columnsEstilosCustomizados.put("nick_def", new E0.g_2.a_2(0, "nick_def", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nombre_def", new E0.g_2.a_2(0, "nombre_def", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("mapMay", new E0.g_2.a_2(0, "mapMay", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("mapMin", new E0.g_2.a_2(0, "mapMin", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nombre_es", new E0.g_2.a_2(0, "nombre_es", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nick_es", new E0.g_2.a_2(0, "nick_es", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nick_pt", new E0.g_2.a_2(0, "nick_pt", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nombre_pt", new E0.g_2.a_2(0, "nombre_pt", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nombre_in", new E0.g_2.a_2(0, "nombre_in", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("nick_in", new E0.g_2.a_2(0, "nick_in", "TEXT", null, true, 1));
    _columnsEstilosCustomizados.put("favourite", new E0.g_2.a_2(0, "favourite", "INTEGER", null, true, 1));
    // Both sets are empty because the CREATE statement declares no foreign keys or indices. Adding
    // one in SQL needs a matching entry here.
    final HashSet _foreignKeysEstilosCustomizados = new HashSet(0);
    final HashSet _indicesEstilosCustomizados = new HashSet(0);
    final E0.g_2 _infoEstilosCustomizados = new E0.g_2("estilosCustomizados", _columnsEstilosCustomizados, _foreignKeysEstilosCustomizados, _indicesEstilosCustomizados);
    final E0.g_2 _existingEstilosCustomizados = E0.g_2.b.a(db, "estilosCustomizados");
    // The comparison covers the whole table description. A single differing column type or
    // nullability makes the result false.
    if (!_infoEstilosCustomizados.equals(_existingEstilosCustomizados)) {
      // The message names the table and the model class, followed by the expected and found
      // descriptions, for diagnosing a bad schema.
      return new y0.m_2.a_2(false, "estilosCustomizados(com.ralbero.galnoria.model.WordModel).\n"
              + " Expected:\n" + _infoEstilosCustomizados + "\n"
              + " Found:\n" + _existingEstilosCustomizados);
    }
    final HashMap<String, E0.g_2.a_2> _columnsEstilosCustomizadosNUM = new HashMap<String, E0.g_2.a_2>(12);
    _columnsEstilosCustomizadosNUM.put("_id", new E0.g_2.a_2(1, "_id", "INTEGER", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nick_def", new E0.g_2.a_2(0, "nick_def", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_def", new E0.g_2.a_2(0, "nombre_def", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("mapNum", new E0.g_2.a_2(0, "mapNum", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("ejemplo", new E0.g_2.a_2(0, "ejemplo", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_es", new E0.g_2.a_2(0, "nombre_es", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nick_es", new E0.g_2.a_2(0, "nick_es", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nick_pt", new E0.g_2.a_2(0, "nick_pt", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_pt", new E0.g_2.a_2(0, "nombre_pt", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nombre_in", new E0.g_2.a_2(0, "nombre_in", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("nick_in", new E0.g_2.a_2(0, "nick_in", "TEXT", null, true, 1));
    _columnsEstilosCustomizadosNUM.put("favourite", new E0.g_2.a_2(0, "favourite", "INTEGER", null, true, 1));
    final HashSet _foreignKeysEstilosCustomizadosNUM = new HashSet(0);
    final HashSet _indicesEstilosCustomizadosNUM = new HashSet(0);
    final E0.g_2 _infoEstilosCustomizadosNUM = new E0.g_2("estilosCustomizadosNUM", _columnsEstilosCustomizadosNUM, _foreignKeysEstilosCustomizadosNUM, _indicesEstilosCustomizadosNUM);
    final E0.g_2 _existingEstilosCustomizadosNUM = E0.g_2.b.a(db, "estilosCustomizadosNUM");
    if (!_infoEstilosCustomizadosNUM.equals(_existingEstilosCustomizadosNUM)) {
      return new y0.m_2.a_2(false, "estilosCustomizadosNUM(com.ralbero.galnoria.model.NumberModel).\n"
              + " Expected:\n" + _infoEstilosCustomizadosNUM + "\n"
              + " Found:\n" + _existingEstilosCustomizadosNUM);
    }
    // The stickers table has four columns, and the capacity matches.
    final HashMap<String, E0.g_2.a_2> _columnsStickers = new HashMap<String, E0.g_2.a_2>(4);
    _columnsStickers.put("id", new E0.g_2.a_2(1, "id", "INTEGER", null, true, 1));
    _columnsStickers.put("name", new E0.g_2.a_2(0, "name", "TEXT", null, true, 1));
    _columnsStickers.put("created", new E0.g_2.a_2(0, "created", "INTEGER", null, true, 1));
    _columnsStickers.put("updated", new E0.g_2.a_2(0, "updated", "INTEGER", null, true, 1));
    final HashSet _foreignKeysStickers = new HashSet(0);
    final HashSet _indicesStickers = new HashSet(0);
    final E0.g_2 _infoStickers = new E0.g_2("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
    final E0.g_2 _existingStickers = E0.g_2.b.a(db, "stickers");
    if (!_infoStickers.equals(_existingStickers)) {
      return new y0.m_2.a_2(false, "stickers(com.ralbero.galnoria.model.StickersListModel).\n"
              + " Expected:\n" + _infoStickers + "\n"
              + " Found:\n" + _existingStickers);
    }
    // This table has five columns, and the capacity matches.
    final HashMap<String, E0.g_2.a_2> _columnsStickersImages = new HashMap<String, E0.g_2.a_2>(5);
    _columnsStickersImages.put("id", new E0.g_2.a_2(1, "id", "INTEGER", null, true, 1));
    // No foreign key is declared, so the schema does not tie StickerId to stickers.id. Orphan rows
    // are possible.
    _columnsStickersImages.put("StickerId", new E0.g_2.a_2(0, "StickerId", "INTEGER", null, true, 1));
    _columnsStickersImages.put("stickerImage", new E0.g_2.a_2(0, "stickerImage", "TEXT", null, true, 1));
    _columnsStickersImages.put("created", new E0.g_2.a_2(0, "created", "INTEGER", null, true, 1));
    _columnsStickersImages.put("updated", new E0.g_2.a_2(0, "updated", "INTEGER", null, true, 1));
    final HashSet _foreignKeysStickersImages = new HashSet(0);
    final HashSet _indicesStickersImages = new HashSet(0);
    final E0.g_2 _infoStickersImages = new E0.g_2("stickersImages", _columnsStickersImages, _foreignKeysStickersImages, _indicesStickersImages);
    final E0.g_2 _existingStickersImages = E0.g_2.b.a(db, "stickersImages");
    if (!_infoStickersImages.equals(_existingStickersImages)) {
      return new y0.m_2.a_2(false, "stickersImages(com.ralbero.galnoria.model.StickersSubModel).\n"
              + " Expected:\n" + _infoStickersImages + "\n"
              + " Found:\n" + _existingStickersImages);
    }
    // This table has five columns, and the capacity matches.
    final HashMap<String, E0.g_2.a_2> _columnsExcludeApps = new HashMap<String, E0.g_2.a_2>(5);
    _columnsExcludeApps.put("id", new E0.g_2.a_2(1, "id", "INTEGER", null, true, 1));
    _columnsExcludeApps.put("packageName", new E0.g_2.a_2(0, "packageName", "TEXT", null, true, 1));
    _columnsExcludeApps.put("appName", new E0.g_2.a_2(0, "appName", "TEXT", null, true, 1));
    _columnsExcludeApps.put("created", new E0.g_2.a_2(0, "created", "INTEGER", null, true, 1));
    _columnsExcludeApps.put("updated", new E0.g_2.a_2(0, "updated", "INTEGER", null, true, 1));
    final HashSet _foreignKeysExcludeApps = new HashSet(0);
    final HashSet _indicesExcludeApps = new HashSet(0);
    final E0.g_2 _infoExcludeApps = new E0.g_2("excludeApps", _columnsExcludeApps, _foreignKeysExcludeApps, _indicesExcludeApps);
    final E0.g_2 _existingExcludeApps = E0.g_2.b.a(db, "excludeApps");
    if (!_infoExcludeApps.equals(_existingExcludeApps)) {
      return new y0.m_2.a_2(false, "excludeApps(com.ralbero.galnoria.model.ExcludedAppModel).\n"
              + " Expected:\n" + _infoExcludeApps + "\n"
              + " Found:\n" + _existingExcludeApps);
    }
    // This is reached only when all five tables match their expected descriptions.
    return new y0.m_2.a_2(true, null);
  }
}
