/*
 * Implements AppDatabase on Room in three parts: it lazily creates one instance of each of three
 * DAOs, builds the open helper that creates, validates and opens a three-table schema, and wipes
 * all rows on demand. createOpenHelper plugs a RoomOpenHelper delegate into the configured
 * SupportSQLiteOpenHelper factory. When the file opens, the delegate either creates the tables or
 * compares them with the expected TableInfo. It then stores the database handle and starts the
 * invalidation tracker, which watches the same three tables listed in createInvalidationTracker.
 * Every DAO implementation receives this object, so all of them share its helper and tracker.
 */
package com.ralroto.checker.db;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import dao.FaqAnswerDao;
import dao.FaqAnswerDaoImpl;
import dao.WordDao;
import dao.WordDaoImpl;

import faq.FaqDao;
import faq.FaqDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked first read in its accessor sees a fully
   * constructed instance published by another thread. Field-to-accessor pairing is: faqDao backs
   * favoriteWordDao(), favoriteWordDao backs suggestionDao(), and wordDao backs wordDao().
   */
  private volatile FaqDao faqDao;

  private volatile FaqAnswerDao favoriteWordDao;

  private volatile WordDao wordDao;

  @Override
  public WordDao wordDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. Inside the lock
    // the null check is repeated, so two threads racing past the first check still create only one
    // WordDaoImpl.
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new WordDaoImpl(this);
        }
        return wordDao;
      }
    }
  }

  @Override
  public FaqDao favoriteWordDao() {
    if (faqDao != null) {
      return faqDao;
    } else {
      // All three accessors lock on this, so first-time creation of one DAO briefly blocks
      // first-time creation of the others.
      synchronized(this) {
        if(faqDao == null) {
          faqDao = new FaqDaoImpl(this);
        }
        return faqDao;
      }
    }
  }

  @Override
  public FaqAnswerDao suggestionDao() {
    if (favoriteWordDao != null) {
      return favoriteWordDao;
    } else {
      synchronized(this) {
        if(favoriteWordDao == null) {
          favoriteWordDao = new FaqAnswerDaoImpl(this);
        }
        return favoriteWordDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because the
    // deletes and VACUUM below do disk work synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none is. Their order is free because no foreign keys are declared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WordEntity`");
      _db.execSQL("DELETE FROM `FaqAnswer`");
      _db.execSQL("DELETE FROM `FavoriteWordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when a delete fails. The FULL checkpoint copies write-ahead log pages into
      // the main file. SQLite rejects VACUUM inside a transaction, so when this method is called
      // within an outer transaction, endTransaction leaves that transaction open and the VACUUM is
      // skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the three
    // named tables are observed, so a new table must also be listed here before queries on it
    // refresh on change.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "WordEntity", "FaqAnswer","FavoriteWordEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 10 is the schema version. Of the two trailing strings, the first is the identity hash, which
    // must equal the value written to room_master_table below. The second is a legacy hash that
    // Room also accepts when checking an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // WordEntity's id has no NOT NULL, which is why its validation entry has notNull false
        // with primary key position 1. FavoriteWordEntity's id does have NOT NULL, so its entry
        // has notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `pronunciation` TEXT, `description` TEXT, `synonyms` TEXT, `en` TEXT, `removed` INTEGER, `sourceLang` TEXT, `favoriteSource` INTEGER, `timeStamp` TEXT)");
        // Keying on questionId allows at most one stored answer per question id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqAnswer` (`userAnswer` TEXT NOT NULL, `questionId` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteWordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` INTEGER NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `transcription` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this fixed id, so running creation again
        // overwrites the hash rather than duplicating it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed3c28223f79ea83895d0a91cc8ea978')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteWordEntity`");
        // Callbacks hear onDestructiveMigration only after all three tables are dropped. The null
        // check covers the case where no callback list was set.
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
        // The handle is stored and the tracker initialized before user callbacks run, so a
        // callback's onOpen sees a usable database and tracker.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes, in order: name, type affinity, notNull, primary key
        // position (0 when the column is not in the key), default value and creation source. The
        // expected map is compared as a whole with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsWordEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsWordEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWordEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsWordEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsWordEntity.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", false, 0, null, 1));
        _columnsWordEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWordEntity.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, 1));
        _columnsWordEntity.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, 1));
        _columnsWordEntity.put("removed", new TableInfo.Column("removed", "INTEGER", false, 0, null, 1));
        _columnsWordEntity.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", false, 0, null, 1));
        _columnsWordEntity.put("favoriteSource", new TableInfo.Column("favoriteSource", "INTEGER", false, 0, null, 1));
        _columnsWordEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordEntity = new TableInfo("WordEntity", _columnsWordEntity, _foreignKeysWordEntity, _indicesWordEntity);
        final TableInfo _existingWordEntity = TableInfo.read(_db, "WordEntity");
        // Tables are checked in a fixed order, and the first mismatch returns a failed result
        // holding both descriptions, so later tables go unchecked. Room then refuses to open the
        // database.
        if (! _infoWordEntity.equals(_existingWordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WordEntity(com.ralroto.checker.models.WordEntity).\n"
                  + " Expected:\n" + _infoWordEntity + "\n"
                  + " Found:\n" + _existingWordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFaqAnswer = new HashMap<String, TableInfo.Column>(2);
        _columnsFaqAnswer.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", true, 0, null, 1));
        _columnsFaqAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqAnswer = new TableInfo("FaqAnswer", _columnsFaqAnswer, _foreignKeysFaqAnswer, _indicesFaqAnswer);
        final TableInfo _existingFaqAnswer = TableInfo.read(_db, "FaqAnswer");
        if (! _infoFaqAnswer.equals(_existingFaqAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqAnswer(com.ralroto.checker.ui.faq.FaqAnswer).\n"
                  + " Expected:\n" + _infoFaqAnswer + "\n"
                  + " Found:\n" + _existingFaqAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteWordEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteWordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteWordEntity.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
        _columnsFavoriteWordEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsFavoriteWordEntity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsFavoriteWordEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFavoriteWordEntity.put("transcription", new TableInfo.Column("transcription", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteWordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteWordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteWordEntity = new TableInfo("FavoriteWordEntity", _columnsFavoriteWordEntity, _foreignKeysFavoriteWordEntity, _indicesFavoriteWordEntity);
        final TableInfo _existingFavoriteWordEntity = TableInfo.read(_db, "FavoriteWordEntity");
        if (! _infoFavoriteWordEntity.equals(_existingFavoriteWordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteWordEntity(com.ralroto.checker.favorites.data.model.FavoriteWordEntity).\n"
                  + " Expected:\n" + _infoFavoriteWordEntity + "\n"
                  + " Found:\n" + _existingFavoriteWordEntity);
        }
        // This is reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed3c28223f79ea83895d0a91cc8ea978", "d17d9daeaaaaa34cef5d3e3672d0666f");
    // The file name and the callback come from the configuration Room built, and the factory in
    // that configuration picks the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, and the spec set below is empty to match.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its implementation reports needing.
    _typeConvertersMap.put(FaqDao.class, FaqDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FaqAnswerDao.class, FaqAnswerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
