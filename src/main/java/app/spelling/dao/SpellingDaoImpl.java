package app.spelling.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import b1.n_2;

import com.ralroto.checker.models.Spelling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import df.c_2;

import app.database.h_2;
import app.database.i_2;
import app.database.v_2;

import ye.j_2;

import z0.e;

/**
 * Reads and writes Spelling rows through fixed SQL text. Every read passes the nine column names
 * as strings, so renaming a column means changing those strings in every query and in both write
 * statements.
 */
public final class SpellingDaoImpl implements SpellingDao {
  private final RoomDatabase database;

  private final i_2<Spelling> insertionAdapter;

  private final h_2<Spelling> deletionAdapter;

  private final h_2<Spelling> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SpellingDaoImpl(RoomDatabase database) {
    this.database = database;
    // Write side of insertAll. Bind positions 1 to 9 follow the column list in the SQL text, so
    // adding or reordering a column means changing both together.
    this.insertionAdapter = new i_2<Spelling>(database) {
      @Override
      public String e() {
        // OR REPLACE means a row whose key clashes with a stored one replaces it instead of
        // failing, so inserting a Spelling that is already stored overwrites it.
        return "INSERT OR REPLACE INTO `Spelling` (`id`,`text`,`transcription`,`description`,`locale`,`order`,`inFavorite`,`practiced`,`day`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(n_2 statement, Spelling entity) {
        if (entity.getId() == null) {
          statement.v0(1);
        } else {
          statement.O(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.v0(2);
        } else {
          statement.w(2, entity.getText());
        }
        if (entity.getTranscription() == null) {
          statement.v0(3);
        } else {
          statement.w(3, entity.getTranscription());
        }
        if (entity.getDescription() == null) {
          statement.v0(4);
        } else {
          statement.w(4, entity.getDescription());
        }
        if (entity.getLocale() == null) {
          statement.v0(5);
        } else {
          statement.w(5, entity.getLocale());
        }
        // order, inFavorite and practiced have no null branch, so these three always get a value.
        // The booleans are stored as 1 or 0, and true becomes 1.
        statement.O(6, entity.getOrder());
        final int _tmp;
        _tmp = entity.getInFavorite() ? 1 : 0;
        statement.O(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getPracticed() ? 1 : 0;
        statement.O(8, _tmp_1);
        // day is nullable, unlike order, and the read side keeps the same split.
        if (entity.getDay() == null) {
          statement.v0(9);
        } else {
          statement.O(9, entity.getDay());
        }
      }
    };
    // Matches rows by id alone; the other fields of the entity play no part.
    this.deletionAdapter = new h_2<Spelling>(database) {
      @Override
      public String e() {
        return "DELETE FROM `Spelling` WHERE `id` = ?";
      }

      @Override
      public void i(n_2 statement, Spelling entity) {
        if (entity.getId() == null) {
          statement.v0(1);
        } else {
          statement.O(1, entity.getId());
        }
      }
    };
    // Write side of update and updateAll. There are ten placeholders: the nine SET columns, then
    // the id in the WHERE clause.
    this.updateAdapter = new h_2<Spelling>(database) {
      @Override
      public String e() {
        // OR REPLACE lets the update overwrite another row that would clash on a key, rather than
        // failing.
        return "UPDATE OR REPLACE `Spelling` SET `id` = ?,`text` = ?,`transcription` = ?,`description` = ?,`locale` = ?,`order` = ?,`inFavorite` = ?,`practiced` = ?,`day` = ? WHERE `id` = ?";
      }

      @Override
      public void i(n_2 statement, Spelling entity) {
        if (entity.getId() == null) {
          statement.v0(1);
        } else {
          statement.O(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.v0(2);
        } else {
          statement.w(2, entity.getText());
        }
        if (entity.getTranscription() == null) {
          statement.v0(3);
        } else {
          statement.w(3, entity.getTranscription());
        }
        if (entity.getDescription() == null) {
          statement.v0(4);
        } else {
          statement.w(4, entity.getDescription());
        }
        if (entity.getLocale() == null) {
          statement.v0(5);
        } else {
          statement.w(5, entity.getLocale());
        }
        statement.O(6, entity.getOrder());
        final int _tmp;
        _tmp = entity.getInFavorite() ? 1 : 0;
        statement.O(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getPracticed() ? 1 : 0;
        statement.O(8, _tmp_1);
        if (entity.getDay() == null) {
          statement.v0(9);
        } else {
          statement.O(9, entity.getDay());
        }
        // Position 10 takes the same id as position 1, so the SET leaves the key unchanged and
        // only the row with that id is touched.
        if (entity.getId() == null) {
          statement.v0(10);
        } else {
          statement.O(10, entity.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String e() {
        // No WHERE clause, so every Spelling row is removed.
        final String _query = "DELETE FROM Spelling";
        return _query;
      }
    };
  }

  /**
   * Always returns an empty list.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  /**
   * No ORDER BY, so the order column plays no part here and rows come back in whatever order
   * SQLite yields.
   */
  @Override
  public Object getAll(c_2<? super List<Spelling>> $completion) {
    final String _sql = "SELECT * FROM Spelling";
    // The count passed with the SQL equals its number of ? placeholders, here 0; the two must
    // change together.
    final v_2 _statement = v_2.g(_sql, 0);
    final CancellationSignal _cancellationSignal = z0.b_2.a();
    // The cursor is opened only inside call(), so the database is not read until this runs.
    return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = z0.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.a_2.e(_cursor, "id");
          final int _cursorIndexOfText = z0.a_2.e(_cursor, "text");
          final int _cursorIndexOfTranscription = z0.a_2.e(_cursor, "transcription");
          final int _cursorIndexOfDescription = z0.a_2.e(_cursor, "description");
          final int _cursorIndexOfLocale = z0.a_2.e(_cursor, "locale");
          final int _cursorIndexOfOrder = z0.a_2.e(_cursor, "order");
          final int _cursorIndexOfInFavorite = z0.a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = z0.a_2.e(_cursor, "practiced");
          final int _cursorIndexOfDay = z0.a_2.e(_cursor, "day");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<Spelling> _result = new ArrayList<Spelling>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Spelling _item;
            final Long _tmpId;
            // isNull is checked first so a NULL column comes back as Java null instead of a number
            // or empty value. id, the four strings and day all take this path.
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
            // order has no null check, in step with the write side, which always stores it.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            // Any nonzero value reads as true, so 2 gives true as well as 1.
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
          _statement.A();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(c_2<? super j_2> $completion) {
    return CoroutinesRoom.b(database, true, new Callable<j_2>() {
      @Override
      public j_2 call() {
        // The statement is taken before the try and passed back in the finally block, so it is
        // passed back even when the delete throws.
        final n_2 _stmt = deleteAllStatement.b();
        database.e();
        try {
          _stmt.y();
          // Reached only if the delete did not throw; the calls in finally run either way.
          database.C();
          return j_2.a;
        } finally {
          database.i();
          deleteAllStatement.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(List<Spelling> spellings, c_2<? super List<Long>> $completion)
      {
    return CoroutinesRoom.b(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.e();
        try {
          // Any Spelling whose key is already stored replaces that row, because of the OR REPLACE
          // in the insert SQL.
          List<Long> _result = insertionAdapter.l(spellings);
          // Skipped when the insert throws; the finally call still runs.
          database.C();
          return _result;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(Spelling spelling, c_2<? super j_2> $completion) {
    return CoroutinesRoom.b(database, true, new Callable<j_2>() {
      @Override
      public j_2 call() {
        database.e();
        try {
          // A Spelling whose id matches no row changes nothing, since the WHERE clause selects by
          // id.
          updateAdapter.j(spelling);
          database.C();
          return j_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByLocaleAndPracticed(String locale, int practiced,
      c_2<? super List<Spelling>> $completion) {
    // practiced is stored as 1 or 0, so callers pass 1 or 0; any other value, such as 2, matches
    // no row.
    final String _sql = "SELECT * FROM Spelling WHERE locale = ? AND practiced = ?";
    // Two placeholders give a count of 2, with locale at position 1 and practiced at position 2.
    final v_2 _statement = v_2.g(_sql, 2);
    if (locale == null) {
      _statement.v0(1);
    } else {
      _statement.w(1, locale);
    }
    _statement.O(2, practiced);
    final CancellationSignal _cancellationSignal = z0.b_2.a();
    return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = z0.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.a_2.e(_cursor, "id");
          final int _cursorIndexOfText = z0.a_2.e(_cursor, "text");
          final int _cursorIndexOfTranscription = z0.a_2.e(_cursor, "transcription");
          final int _cursorIndexOfDescription = z0.a_2.e(_cursor, "description");
          final int _cursorIndexOfLocale = z0.a_2.e(_cursor, "locale");
          final int _cursorIndexOfOrder = z0.a_2.e(_cursor, "order");
          final int _cursorIndexOfInFavorite = z0.a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = z0.a_2.e(_cursor, "practiced");
          final int _cursorIndexOfDay = z0.a_2.e(_cursor, "day");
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
          _statement.A();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(List<Spelling> spellings, c_2<? super j_2> $completion) {
    return CoroutinesRoom.b(database, true, new Callable<j_2>() {
      @Override
      public j_2 call() {
        database.e();
        try {
          updateAdapter.k(spellings);
          database.C();
          return j_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByText(String text, c_2<? super Spelling> $completion) {
    final String _sql = "SELECT * FROM Spelling WHERE text = ?";
    final v_2 _statement = v_2.g(_sql, 1);
    if (text == null) {
      _statement.v0(1);
    } else {
      _statement.w(1, text);
    }
    final CancellationSignal _cancellationSignal = z0.b_2.a();
    return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<Spelling>() {
      @Override
      public Spelling call() {
        final Cursor _cursor = z0.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.a_2.e(_cursor, "id");
          final int _cursorIndexOfText = z0.a_2.e(_cursor, "text");
          final int _cursorIndexOfTranscription = z0.a_2.e(_cursor, "transcription");
          final int _cursorIndexOfDescription = z0.a_2.e(_cursor, "description");
          final int _cursorIndexOfLocale = z0.a_2.e(_cursor, "locale");
          final int _cursorIndexOfOrder = z0.a_2.e(_cursor, "order");
          final int _cursorIndexOfInFavorite = z0.a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = z0.a_2.e(_cursor, "practiced");
          final int _cursorIndexOfDay = z0.a_2.e(_cursor, "day");
          final Spelling _result;
          // Only the first row is used and further rows sharing the text are ignored. Without
          // ORDER BY, SQLite decides which row comes first.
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
            // No matching row gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.A();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByLocaleAndDays(String locale, List<Integer> days,
      c_2<? super List<Spelling>> $completion) {
    // The SQL is built per call because the length of the IN list depends on days.size().
    final StringBuilder _stringBuilder = e.b();
    _stringBuilder.append("SELECT * FROM Spelling WHERE locale = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND day IN (");
    // days must not be null, because size() is called on it directly.
    final int _inputSize = days.size();
    e.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for locale plus one per day. For example, three days give 4 arguments, bound
    // at positions 1 to 4.
    final int _argCount = 1 + _inputSize;
    final v_2 _statement = v_2.g(_sql, _argCount);
    if (locale == null) {
      _statement.v0(1);
    } else {
      _statement.w(1, locale);
    }
    // Day values are bound after the locale argument.
    int _argIndex = 2;
    // Days are bound in list order: position 2 holds the first day, position 3 the second, and so
    // on.
    for (Integer _item : days) {
      if (_item == null) {
        _statement.v0(_argIndex);
      } else {
        _statement.O(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = z0.b_2.a();
    return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = z0.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.a_2.e(_cursor, "id");
          final int _cursorIndexOfText = z0.a_2.e(_cursor, "text");
          final int _cursorIndexOfTranscription = z0.a_2.e(_cursor, "transcription");
          final int _cursorIndexOfDescription = z0.a_2.e(_cursor, "description");
          final int _cursorIndexOfLocale = z0.a_2.e(_cursor, "locale");
          final int _cursorIndexOfOrder = z0.a_2.e(_cursor, "order");
          final int _cursorIndexOfInFavorite = z0.a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = z0.a_2.e(_cursor, "practiced");
          final int _cursorIndexOfDay = z0.a_2.e(_cursor, "day");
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
          _statement.A();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByDay(int day, c_2<? super List<Spelling>> $completion) {
    // day is a plain int, so this cannot select rows whose day is NULL; day = ? never matches NULL
    // in SQL anyway.
    final String _sql = "SELECT * FROM Spelling WHERE day = ?";
    final v_2 _statement = v_2.g(_sql, 1);
    _statement.O(1, day);
    final CancellationSignal _cancellationSignal = z0.b_2.a();
    return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<List<Spelling>>() {
      @Override
      public List<Spelling> call() {
        final Cursor _cursor = z0.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.a_2.e(_cursor, "id");
          final int _cursorIndexOfText = z0.a_2.e(_cursor, "text");
          final int _cursorIndexOfTranscription = z0.a_2.e(_cursor, "transcription");
          final int _cursorIndexOfDescription = z0.a_2.e(_cursor, "description");
          final int _cursorIndexOfLocale = z0.a_2.e(_cursor, "locale");
          final int _cursorIndexOfOrder = z0.a_2.e(_cursor, "order");
          final int _cursorIndexOfInFavorite = z0.a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfPracticed = z0.a_2.e(_cursor, "practiced");
          final int _cursorIndexOfDay = z0.a_2.e(_cursor, "day");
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
          _statement.A();
        }
      }
    }, $completion);
  }
}
