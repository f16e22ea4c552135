/*
 * Maps WordEntity objects to and from rows of the WordEntity table on top of a RoomDatabase,
 * implementing the WordDao interface. Writes go through statement adapters built once in the
 * constructor, and each adapter pairs a SQL string with a bind method that fills its placeholders
 * from an entity. Reads acquire a pooled query per call, rebuild an entity from each cursor row
 * column by column, and then close the cursor and release the query. Every operation is handed to
 * CoroutinesRoom.execute together with the caller's Continuation, so callers suspend until the
 * database work finishes. Writes also run inside an explicit transaction.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralroto.checker.models.WordEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class WordDaoImpl implements WordDao {
  /**
   * The database handle shared by the adapters, the queries and the transactions in this class;
   * each adapter is bound to it at construction, so all of them act on the same database.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one entity or a list of entities with INSERT OR REPLACE, so a row that conflicts on a
   * unique or primary-key column is replaced instead of raising an error; insert and insertAll
   * both use it.
   */
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity;

  /**
   * Deletes a single row matched on id; only the id of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<WordEntity> __deletionAdapterOfWordEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the statement adapters once against the given database, so every method of this
   * instance reuses the same SQL instead of rebuilding it per call.
   */
  public WordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are filled in column order by bind below: index 1 is id, 2 is
        // text, 3 is favorite and so on up to 11 for timeStamp. Reordering this column list
        // without also changing bind would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `WordEntity` (`id`,`text`,`favorite`,`pronunciation`,`description`,`synonyms`,`en`,`removed`,`sourceLang`,`favoriteSource`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        // Nullable fields are bound as SQL NULL through an explicit branch, because bindLong takes
        // a primitive long and bindString does not accept a null reference.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // favorite is a primitive boolean, so it has no null case and is stored as 1 for true and
        // 0 for false.
        final int _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPronunciation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronunciation());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynonyms());
        }
        if (value.getEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEn());
        }
        // removed is a nullable Boolean kept three-valued in the column: true becomes 1, false
        // becomes 0 and null stays NULL, so a reader can tell an unset value apart from false.
        final Integer _tmp_1;
        if (value.getRemoved() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRemoved() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSourceLang() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceLang());
        }
        // favoriteSource is numeric and goes in through bindLong; a null value is stored as NULL
        // rather than as 0.
        if (value.getFavoriteSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFavoriteSource());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeStamp());
        }
      }
    };
    // Only the id is bound, so the other field values of the passed entity play no part in
    // choosing the row to delete.
    this.__deletionAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null id binds NULL here, and id = NULL is never true in SQL, so such a
        // delete removes no row.
        return "DELETE FROM `WordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds twelve values: the eleven SET columns in the same order as the insert adapter, then
    // the id again for the WHERE clause.
    this.__updateAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause selects the row by the entity's current id, and the SET list writes
        // that same id back, so the row keeps its key. OR REPLACE means that if the new values
        // collide with another row on a unique constraint, that other row is deleted instead of
        // the update failing.
        return "UPDATE OR REPLACE `WordEntity` SET `id` = ?,`text` = ?,`favorite` = ?,`pronunciation` = ?,`description` = ?,`synonyms` = ?,`en` = ?,`removed` = ?,`sourceLang` = ?,`favoriteSource` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // Same 1/0 encoding as the insert path; the two bind methods must stay in step, or updated
        // rows would read back differently from inserted ones.
        final int _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPronunciation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronunciation());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynonyms());
        }
        if (value.getEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEn());
        }
        // Same three-valued encoding of removed as on insert, so an update can set the column back
        // to NULL when the entity holds null.
        final Integer _tmp_1;
        if (value.getRemoved() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRemoved() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSourceLang() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceLang());
        }
        if (value.getFavoriteSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFavoriteSource());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeStamp());
        }
        // id for the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WordEntity";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every field maps straight to an SQLite integer or text
   * column, as the bind and read code shows.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns all rows, highest id first, as a list of fully populated entities; an empty table
   * gives an empty list, not null.
   */
  @Override
  public Object getAllWords(final Continuation<? super List<WordEntity>> $completion) {
    // Descending id order: rows stored with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM WordEntity ORDER BY id DESC";
    // Takes a query object from Room's pool with zero bind arguments; it must be released once the
    // cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction; the Callable runs the work and its return
    // value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        // The query runs inside call, not at the moment getAllWords is invoked, so the statement
        // acquired above stays held until this block runs and the finally block releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and then reused for every row; a
          // missing column throws here, before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          // Presized to the row count so the list does not have to grow while rows are appended.
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last one, which ends the loop.
          while (_cursor.moveToNext()) {
            final WordEntity _item;
            final Long _tmpId;
            // isNull is checked first so that a NULL id becomes a null Long instead of a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new WordEntity();
            _item.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpFavorite;
            final int _tmp;
            // favorite is read without a null check: any nonzero integer counts as true, so a
            // stored 1 or 5 both give true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _item.setPronunciation(_tmpPronunciation);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _item.setSynonyms(_tmpSynonyms);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final Boolean _tmpRemoved;
            final Integer _tmp_1;
            // Reverses the three-valued encoding of removed: NULL gives null, 0 gives false and
            // any other integer gives true.
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            }
            if (_tmp_1 == null) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _tmp_1 != 0;
            }
            _item.setRemoved(_tmpRemoved);
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            _item.setSourceLang(_tmpSourceLang);
            // Read back with getInt to match the Integer setter; NULL stays null instead of
            // turning into 0.
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _item.setFavoriteSource(_tmpFavoriteSource);
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws, so a
          // failed read holds neither of them afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids in the same order as the
   * input entities; if any insert throws, the transaction rolls back and none of them is kept. An
   * empty list still opens and commits a transaction and yields an empty id list.
   */
  @Override
  public Object insertAll(final List<WordEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // true runs the Callable as a write in Room's transaction mode, which is why it opens its own
    // transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction must come in this order:
        // endTransaction commits only when setTransactionSuccessful ran before it, and rolls back
        // otherwise.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWordEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs on both success and failure, so an exception from the adapter
          // rolls back the batch and still ends the transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the same query and row mapping as getAllWords, highest id first; the two methods are
   * separate copies, so a change made to one does not reach the other.
   */
  @Override
  public Object getWordList(final Continuation<? super List<WordEntity>> $completion) {
    // Same ordering as getAllWords: ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM WordEntity ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new WordEntity();
            _item.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _item.setPronunciation(_tmpPronunciation);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _item.setSynonyms(_tmpSynonyms);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final Boolean _tmpRemoved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            }
            if (_tmp_1 == null) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _tmp_1 != 0;
            }
            _item.setRemoved(_tmpRemoved);
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            _item.setSourceLang(_tmpSourceLang);
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _item.setFavoriteSource(_tmpFavoriteSource);
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one entity in its own transaction and returns the row id SQLite reports for it; under
   * OR REPLACE, a conflicting existing row is replaced rather than causing an error.
   */
  @Override
  public Object insert(final WordEntity word, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWordEntity.insertAndReturnId(word);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a word by exact text and returns the first matching row, or null when nothing
   * matches.
   */
  @Override
  public Object findByWord(final String text, final Continuation<? super WordEntity> $completion) {
    // There is no ORDER BY, so when several rows share the same text, SQLite decides which one
    // comes first.
    final String _sql = "SELECT * FROM WordEntity WHERE text = ?";
    // One bind argument is declared; it is filled right here, before the Callable runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text is bound as NULL, and text = NULL is never true in SQL, so a null argument
    // resolves to a null result.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as the list queries, but it yields one entity instead of a list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordEntity>() {
      @Override
      public WordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final WordEntity _result;
          // Only the first row is read; moveToFirst returns false on an empty result, which leads
          // to the null result below.
          if (_cursor.moveToFirst()) {
            _result = new WordEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _result.setPronunciation(_tmpPronunciation);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _result.setSynonyms(_tmpSynonyms);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _result.setEn(_tmpEn);
            final Boolean _tmpRemoved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            }
            if (_tmp_1 == null) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _tmp_1 != 0;
            }
            _result.setRemoved(_tmpRemoved);
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            _result.setSourceLang(_tmpSourceLang);
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _result.setFavoriteSource(_tmpFavoriteSource);
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // No match is signalled by null, not by an exception, so callers must handle a null
            // entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Writes every field of the entity over the row with the same id and returns the number of rows
   * changed: 1 when the id exists, 0 when no row has that id or the id is null.
   */
  @Override
  public Object update(final WordEntity wordEntity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the affected row count for this one entity; the total starts at 0, so an
        // id that matches no row reports 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfWordEntity.handle(wordEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose text and timeStamp columns both equal the arguments, or null when
   * none do; the second argument is compared with the timeStamp column.
   */
  @Override
  public Object findByWordAndLanguage(final String text, final String timeStamp,
      final Continuation<? super WordEntity> $completion) {
    final String _sql = "SELECT * FROM WordEntity WHERE text = ? AND timeStamp = ?";
    // Two bind arguments, filled in order: index 1 for text and index 2 for timeStamp. If either
    // argument is null, its comparison is never true and the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (timeStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeStamp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordEntity>() {
      @Override
      public WordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final WordEntity _result;
          // As in findByWord, only the first matching row is mapped, and no ORDER BY decides
          // between duplicate matches.
          if (_cursor.moveToFirst()) {
            _result = new WordEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _result.setPronunciation(_tmpPronunciation);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _result.setSynonyms(_tmpSynonyms);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _result.setEn(_tmpEn);
            final Boolean _tmpRemoved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            }
            if (_tmp_1 == null) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _tmp_1 != 0;
            }
            _result.setRemoved(_tmpRemoved);
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            _result.setSourceLang(_tmpSourceLang);
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _result.setFavoriteSource(_tmpFavoriteSource);
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // An empty result, including one caused by a null argument, gives null here.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
