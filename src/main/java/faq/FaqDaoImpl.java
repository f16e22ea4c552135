/*
 * Room DAO over the FavoriteWordEntity table. Each suspend method hands a Callable to
 * CoroutinesRoom.execute with the caller's continuation. Reads acquire a pooled query, map rows
 * with read and release the cursor and query in finally. Writes run inside an explicit
 * transaction. Deletes reuse compiled statements that are created once in the constructor and must
 * be released after every use.
 */
package faq;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import favorite.model.FavoriteWordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FaqDaoImpl implements FaqDao {
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, inserting an entity whose id or other unique key matches an
   * existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<FavoriteWordEntity> __insertionAdapterOfFavoriteWordEntity;

  /**
   * Each SharedSQLiteStatement reuses one compiled statement between calls. acquire and release
   * have to be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteWordEntity = new EntityInsertionAdapter<FavoriteWordEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `FavoriteWordEntity` (`id`,`source`,`text`,`language`,`description`,`transcription`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteWordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSource());
        stmt.bindString(3, value.getText());
        stmt.bindString(4, value.getLanguage());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getTranscription());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FavoriteWordEntity WHERE text = ? AND source = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FavoriteWordEntity";
      }
    };
  }

  /**
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAll(Continuation<? super List<FavoriteWordEntity>> continuation) {
    // Takes a pooled query object with zero arguments. It goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteWordEntity", 0);
    // Lets coroutine cancellation reach the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction on Room's query executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteWordEntity>>() {
      @Override
      public List<FavoriteWordEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. An empty table gives an empty list, not null.
          final List<FavoriteWordEntity> _result = new ArrayList<FavoriteWordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(String text, int source, Continuation<? super FavoriteWordEntity> continuation) {
    // With two bound arguments, LIMIT 1 returns at most one row even when several share a text and
    // source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteWordEntity WHERE text = ? AND source = ? LIMIT 1", 2);
    // Bind indices are 1-based and follow the order of the ? marks.
    _statement.bindString(1, text);
    _statement.bindLong(2, source);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteWordEntity>() {
      @Override
      public FavoriteWordEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No match, for example text "cat" with source 2 absent, gives null.
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FavoriteWordEntity entity, Continuation<? super Long> continuation) {
    // true makes Room run this on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // A commit happens only when setTransactionSuccessful was reached. If the insert throws,
        // endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite used, either the one it assigned for id 0 or the entity's
          // own id.
          final long _result = __insertionAdapterOfFavoriteWordEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String text, final int source, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released after it ends, in finally, so a failing
        // delete still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, text);
        _stmt.bindLong(2, source);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting an absent favourite just completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Columns are found by name on each row, so the order of SELECT * does not matter, and a missing
   * column throws instead of reading a wrong one.
   */
  private static FavoriteWordEntity read(Cursor _cursor) {
    return new FavoriteWordEntity(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "source")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "text")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "language")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "transcription")));
  }
}
