/*
 * Opens, creates and checks the SQLite database that holds the Spelling table, and hands out the
 * one SpellingDao that reads and writes it. createOpenHelper gives RoomOpenHelper a delegate that
 * creates the table on a new file, drops it on a destructive migration, checks the live schema
 * against the expected columns on open, and passes each event on to the registered callbacks. The
 * invalidation tracker watches Spelling so that observers learn of writes, and clearAllTables
 * empties the table inside a transaction before reclaiming disk space.
 */
package com.ralroto.checker.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.spelling.dao.SpellingDao;
import app.spelling.dao.SpellingDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the Spelling table (the hard-spelling words) at schema version 1.
 */
public final class HardVelmeTixDatabase_Impl extends HardVelmeTixDatabase {
  /**
   * volatile so that a dao published by one thread is seen fully built by the others in the
   * unlocked check.
   */
  private volatile SpellingDao spellingDao;

  @Override
  public SpellingDao getHardSpellingDao() {
    if (spellingDao != null) {
      return spellingDao;
    } else {
      // The second null check under the lock stops two threads that both passed the first check
      // from each making a dao; every caller then gets one instance.
      synchronized(this) {
        if(spellingDao == null) {
          spellingDao = new SpellingDaoImpl(this);
        }
        return spellingDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Spelling`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction has ended, because SQLite
      // refuses VACUUM inside a transaction; inTransaction guards against an outer transaction
      // still being open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only the Spelling table name is tracked for changes.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "Spelling");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the two hash strings passed with it must equal the
    // one written into room_master_table when the tables are created.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id and day is NOT NULL; day may be null, and id is assigned by
        // AUTOINCREMENT when a row is inserted without one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Spelling` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `transcription` TEXT NOT NULL, `description` TEXT NOT NULL, `locale` TEXT NOT NULL, `order` INTEGER NOT NULL, `inFavorite` INTEGER NOT NULL, `practiced` INTEGER NOT NULL, `day` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c90c474452a98642e580e7000257f3a2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Spelling`");
        // Callbacks are told about the destructive migration after the table is dropped, with the
        // same database handle.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is set up and before callbacks run, so both can
        // already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers after a migration; with no FTS tables this
        // finds none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, whether it is NOT NULL, its primary-key position (1 for
        // id, 0 for the others), its default and how it was created; day is the only one besides
        // id with notNull false.
        final HashMap<String, TableInfo.Column> _columnsSpelling = new HashMap<String, TableInfo.Column>(9);
        _columnsSpelling.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSpelling.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsSpelling.put("transcription", new TableInfo.Column("transcription", "TEXT", true, 0, null, 1));
        _columnsSpelling.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSpelling.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
        _columnsSpelling.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsSpelling.put("inFavorite", new TableInfo.Column("inFavorite", "INTEGER", true, 0, null, 1));
        _columnsSpelling.put("practiced", new TableInfo.Column("practiced", "INTEGER", true, 0, null, 1));
        _columnsSpelling.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpelling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpelling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpelling = new TableInfo("Spelling", _columnsSpelling, _foreignKeysSpelling, _indicesSpelling);
        final TableInfo _existingSpelling = TableInfo.read(_db, "Spelling");
        // Any difference in columns, types, nullability, keys or indices fails the check, and the
        // message prints the expected and the found table so the mismatch can be seen.
        if (! _infoSpelling.equals(_existingSpelling)) {
          return new RoomOpenHelper.ValidationResult(false, "Spelling(com.ralroto.checker.models.Spelling).\n"
                  + " Expected:\n" + _infoSpelling + "\n"
                  + " Found:\n" + _existingSpelling);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c90c474452a98642e580e7000257f3a2", "c90c474452a98642e580e7000257f3a2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto migrations, so any schema change needs a migration supplied through the
    // configuration or a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists whatever type converters SpellingDaoImpl declares, so the database can check that they
    // were provided before the dao is used.
    _typeConvertersMap.put(SpellingDao.class, SpellingDaoImpl.getDependencies());
    return _typeConvertersMap;
  }
}
