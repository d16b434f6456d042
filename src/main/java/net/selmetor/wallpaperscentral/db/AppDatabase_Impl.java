/*
 * Opens the app database at schema version 3 through a callback that creates the favorites table
 * and room_master_table on first use, and drops favorites when a rebuild is needed. Before use, it
 * checks the live favorites table against the expected columns. The same IDENTITY_HASH is written
 * when the tables are created and handed to RoomOpenHelper, which compares the two to tell whether
 * the file matches this schema. onOpen keeps the database and starts change tracking on favorites,
 * and favoritesDao hands out a single FavoritesDao_Impl per database object.
 */
package net.selmetor.wallpaperscentral.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao;
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao_Impl;

/**
 * Room's generated implementation of AppDatabase, version 3: it creates and checks the
 * favorites table that FavoritesDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table on create and passed to RoomOpenHelper as both the current and
  // the legacy hash; a file holding any other value is treated as a different schema.
  private static final String IDENTITY_HASH = "5a7c0f3e6d2b4c1a9e8f7d6c5b4a3f21";

  // volatile so the unlocked first read in favoritesDao sees a DAO built completely by another
  // thread.
  private volatile FavoritesDao _favoritesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version the helper creates, or opens and upgrades to.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, categories and link are NOT NULL; id alone is the primary key, so two
        // wallpapers with the same id cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `_raw_title` TEXT, `author_internal` TEXT, `thumbnail` TEXT, `fullImage` TEXT, `lockscreenStyle` TEXT, `categories` TEXT NOT NULL, `downloads` TEXT, `immagine_su_instagram_internal` TEXT, `link` TEXT NOT NULL, `postName` TEXT, `postStatus` TEXT, `videoLiveUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at id 42, so running this again overwrites the hash
        // instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only favorites; room_master_table stays and is rewritten by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts tracking changes to the tables listed in createInvalidationTracker on this
        // connection.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(13);
        // The 1 marks id as the first primary-key column and 0 means no key role; the NOT NULL
        // flags mirror createAllTables, so the two must change together.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("_raw_title", new TableInfo.Column("_raw_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("author_internal", new TableInfo.Column("author_internal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("fullImage", new TableInfo.Column("fullImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("lockscreenStyle", new TableInfo.Column("lockscreenStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("downloads", new TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("immagine_su_instagram_internal", new TableInfo.Column("immagine_su_instagram_internal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("postName", new TableInfo.Column("postName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("postStatus", new TableInfo.Column("postStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("videoLiveUrl", new TableInfo.Column("videoLiveUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects no foreign keys and no indices on favorites.
        final TableInfo _info = new TableInfo("favorites", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "favorites");
        // Any difference in column name, type, nullability or key position fails the open. The
        // message puts the expected and the found table side by side.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from configuration decides the concrete helper, and configuration.name picks the
    // database file; a null name gives an in-memory database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Lists favorites so observers are told when that table changes.
    return new InvalidationTracker(this, "favorites");
  }

  @Override
  public void clearAllTables() {
    // false says the tables have no foreign keys, so none need handling while clearing.
    performClear(false, "favorites");
  }

  @Override
  public FavoritesDao favoritesDao() {
    // Double-checked: later calls read the volatile field without locking, and the second check
    // under the lock keeps a single instance when the first callers race.
    if (_favoritesDao != null) {
      return _favoritesDao;
    }
    synchronized (this) {
      if (_favoritesDao == null) {
        _favoritesDao = new FavoritesDao_Impl(this);
      }
      return _favoritesDao;
    }
  }
}
