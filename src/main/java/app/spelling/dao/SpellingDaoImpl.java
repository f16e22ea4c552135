/*
 * Stores and reads Spelling records in a SQLite table named Spelling through the Room library. The
 * constructor builds three entity adapters and one shared delete statement against the given
 * database, and the write methods reuse them inside a transaction. Each read method builds a
 * RoomSQLiteQuery, binds its arguments and maps every cursor row back into a Spelling. Every
 * public method hands a Callable to CoroutinesRoom.execute together with the caller's
 * Continuation, so the work runs as a Kotlin suspend call and the Object it returns is either the
 * value or a suspension marker. Booleans travel as 1 and 0, and nullable columns are checked
 * before they are read.
 */
package app.spelling.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralroto.checker.models.Spelling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements SpellingDao. Every bind and every Spelling constructor call below uses the same
 * nine-column order: id, text, transcription, description, locale, order, inFavorite, practiced,
 * day.
 */
public final class SpellingDaoImpl implements SpellingDao {
  /**
   * Database that owns every adapter and statement below; each transaction these methods begin and
   * end runs on it.
   */
  private final RoomDatabase database;

  /**
   * Inserts whole rows with INSERT OR REPLACE, so a row whose unique key already exists is
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Spelling> insertionAdapter;

  /**
   * Deletes by id only; every other field of the passed Spelling is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Spelling> deletionAdapter;

  /**
   * Rewrites all nine columns of the row whose id matches, binding ten arguments, the last of
   * which is the WHERE id.
   */
  private final EntityDeletionOrUpdateAdapter<Spelling> updateAdapter;

  /**
   * Single DELETE statement handed out through acquire and release; deleteAll pairs each acquire
   * with a release in a finally block so the compiled statement is returned for the next call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the adapters and the shared statement; their SQL is compiled later, when each is
   * first acquired.
   */
  public SpellingDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Spelling>(database) {
      @Override
      public String createQuery() {
        // The nine ? placeholders are filled by position in bind below, so reordering this column
        // list means reordering the bind indices too.
        return "INSERT OR REPLACE INTO `Spelling` (`id`,`text`,`transcription`,`description`,`locale`,`order`,`inFavorite`,`practiced`,`day`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spelling entity) {
        // Nullable fields are checked first because bindLong takes a primitive long, and unboxing
        // a null Long would throw NullPointerException; a null id binds SQL NULL at position 1.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getTranscription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTranscription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocale());
        }
        // order is a primitive int, so it has no null case and is bound as a long as it is.
        statement.bindLong(6, entity.getOrder());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, and the read methods
        // turn any nonzero value back into true.
        _tmp = entity.getInFavorite() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getPracticed() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // day is a nullable Integer; a null day binds NULL, which the later day = ? and day IN
        // (...) filters never match.
        if (entity.getDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDay());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Spelling>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Spelling` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spelling entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL the statement then
        // deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Spelling>(database) {
      @Override
      public String createQuery() {
        // SET writes id with the same value the WHERE clause matches, so the row keeps its id; OR
        // REPLACE makes a clash on a unique column overwrite the other row instead of aborting the
        // update.
        return "UPDATE OR REPLACE `Spelling` SET `id` = ?,`text` = ?,`transcription` = ?,`description` = ?,`locale` = ?,`order` = ?,`inFavorite` = ?,`practiced` = ?,`day` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spelling entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getTranscription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTranscription());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocale());
        }
        statement.bindLong(6, entity.getOrder());
        final int _tmp;
        _tmp = entity.getInFavorite() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getPracticed() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDay());
        }
        // Position 10 is the WHERE id and repeats position 1; a null id matches no row, so nothing
        // is updated.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of Spelling is removed.
        final String _query = "DELETE FROM Spelling";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so this DAO reports no extra classes it depends on.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public Object getAll(Continuation<? super List<Spelling>> $completion) {
    final String _sql = "SELECT * FROM Spelling";
    // The query object comes from a shared pool with zero bind arguments; the release in the
    // finally block returns it, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        // The cursor is opened inside the Callable, so it is created and closed on the thread
        // execute runs it on, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // here instead of reading a wrong position on every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = CursorUtil.getColumnIndexOrThrow(_cursor, "practiced");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          // Capacity is set to the row count so the list does not grow while rows are added; an
          // empty table gives an empty list, never null.
          final List<Spelling> _result = new ArrayList<Spelling>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Spelling _item;
            final Long _tmpId;
            // Each nullable column is tested with isNull first, so a NULL becomes null rather than
            // whatever getLong or getString would return for it.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranscription;
            if (_cursor.isNull(_cursorIndexOfTranscription)) {
              _tmpTranscription = null;
            } else {
              _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final int _tmpOrder;
            // order maps to a primitive int, so it is read without a null check.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            // Any nonzero integer counts as true, so a stored 2 reads back as true and only 0
            // reads as false.
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpPracticed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPracticed);
            _tmpPracticed = _tmp_1 != 0;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            // Arguments follow the nine-column order given on the class.
            _item = new Spelling(_tmpId,_tmpText,_tmpTranscription,_tmpDescription,_tmpLocale,_tmpOrder,_tmpInFavorite,_tmpPracticed,_tmpDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both steps run even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    // The true flag makes execute run the Callable as a transactional write; unlike the reads, no
    // cancellation signal is passed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired before the transaction starts and released in finally
        // after it ends, so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is discarded, and callers receive
          // Unit.
          _stmt.executeUpdateDelete();
          // Marking the transaction successful is what makes endTransaction commit; if
          // executeUpdateDelete throws, this line is skipped and the delete is rolled back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(List<Spelling> spellings, Continuation<? super List<Long>> $completion)
      {
    // All rows are inserted in one transaction, so a failure partway through rolls back every
    // insert from the list.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // Returns one row id per entity, in list order; for example, inserting three spellings
          // yields three ids, and an empty list yields an empty list.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(spellings);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(Spelling spelling, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle runs the single UPDATE for this spelling and drops its changed-row count, so an
          // id that matches nothing still finishes normally.
          updateAdapter.handle(spelling);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns rows that match both filters. practiced is compared with the stored 1 or 0, so pass 1
   * for practiced rows and 0 for the rest; any other number matches no value written by this DAO.
   * A null locale binds NULL, and locale = NULL never matches, giving an empty list.
   */
  @Override
  public Object getByLocaleAndPracticed(String locale, int practiced,
      Continuation<? super List<Spelling>> $completion) {
    final String _sql = "SELECT * FROM Spelling WHERE locale = ? AND practiced = ?";
    // Two bind slots, locale at 1 and practiced at 2, are filled here on the caller's thread
    // before the query is handed to execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (locale == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locale);
    }
    _statement.bindLong(2, practiced);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        // The row mapping repeats the one in getAll, so a column change must be made in every read
        // method of this class.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = CursorUtil.getColumnIndexOrThrow(_cursor, "practiced");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final List<Spelling> _result = new ArrayList<Spelling>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Spelling _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranscription;
            if (_cursor.isNull(_cursorIndexOfTranscription)) {
              _tmpTranscription = null;
            } else {
              _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpPracticed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPracticed);
            _tmpPracticed = _tmp_1 != 0;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item = new Spelling(_tmpId,_tmpText,_tmpTranscription,_tmpDescription,_tmpLocale,_tmpOrder,_tmpInFavorite,_tmpPracticed,_tmpDay);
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

  @Override
  public Object updateAll(List<Spelling> spellings, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handleMultiple runs one UPDATE per spelling inside this single transaction, so either
          // every update commits or none does.
          updateAdapter.handleMultiple(spellings);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns at most one Spelling, or null when no row has this text. If several rows share the
   * text, only the first row SQLite returns is mapped and the rest are ignored.
   */
  @Override
  public Object getByText(String text, Continuation<? super Spelling> $completion) {
    final String _sql = "SELECT * FROM Spelling WHERE text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, text);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Spelling>() {
      @Override
      public Spelling call() {
        // Column lookups run even when no row matches, so a missing column throws before the empty
        // case can return null.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = CursorUtil.getColumnIndexOrThrow(_cursor, "practiced");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final Spelling _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranscription;
            if (_cursor.isNull(_cursorIndexOfTranscription)) {
              _tmpTranscription = null;
            } else {
              _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpPracticed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPracticed);
            _tmpPracticed = _tmp_1 != 0;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _result = new Spelling(_tmpId,_tmpText,_tmpTranscription,_tmpDescription,_tmpLocale,_tmpOrder,_tmpInFavorite,_tmpPracticed,_tmpDay);
          } else {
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
   * The IN list is built at call time because its length depends on days. For locale "en" and days
   * [3, 5], the SQL becomes SELECT * FROM Spelling WHERE locale = ? AND day IN (?,?) with three
   * arguments. A null days list throws NullPointerException at size(); an empty list leaves the
   * parentheses empty and binds only the locale.
   */
  @Override
  public Object getByLocaleAndDays(String locale, List<Integer> days,
      Continuation<? super List<Spelling>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Spelling WHERE locale = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND day IN (");
    final int _inputSize = days.size();
    // Writes one comma-separated question mark per day; for example, 2 gives ?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the locale plus one per day; this count must equal the placeholders written
    // above, since binding fills positions 1 through this count.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (locale == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locale);
    }
    // Day values are bound after the locale argument.
    int _argIndex = 2;
    // Days bind in list order from position 2. A null entry binds NULL, which IN never matches,
    // and a repeated day adds a placeholder without returning its rows twice.
    for (Integer _item : days) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = CursorUtil.getColumnIndexOrThrow(_cursor, "practiced");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final List<Spelling> _result = new ArrayList<Spelling>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Spelling _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranscription;
            if (_cursor.isNull(_cursorIndexOfTranscription)) {
              _tmpTranscription = null;
            } else {
              _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpPracticed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPracticed);
            _tmpPracticed = _tmp_1 != 0;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item_1 = new Spelling(_tmpId,_tmpText,_tmpTranscription,_tmpDescription,_tmpLocale,_tmpOrder,_tmpInFavorite,_tmpPracticed,_tmpDay);
            _result.add(_item_1);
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
   * day is a primitive int, so this query cannot select rows whose day is NULL; those rows never
   * match day = ?.
   */
  @Override
  public Object getByDay(int day, Continuation<? super List<Spelling>> $completion) {
    final String _sql = "SELECT * FROM Spelling WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, day);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = CursorUtil.getColumnIndexOrThrow(_cursor, "practiced");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final List<Spelling> _result = new ArrayList<Spelling>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Spelling _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranscription;
            if (_cursor.isNull(_cursorIndexOfTranscription)) {
              _tmpTranscription = null;
            } else {
              _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpPracticed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPracticed);
            _tmpPracticed = _tmp_1 != 0;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item = new Spelling(_tmpId,_tmpText,_tmpTranscription,_tmpDescription,_tmpLocale,_tmpOrder,_tmpInFavorite,_tmpPracticed,_tmpDay);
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
}
