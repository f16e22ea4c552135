/*
 * Stores and reads FaqAnswer rows through Room. insert runs a single-row upsert inside a write
 * transaction, and getAll loads the whole table; both hand their work to CoroutinesRoom.execute so
 * the caller suspends on the given Continuation. The insertion adapter is built once in the
 * constructor against the same database that the queries use.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralroto.checker.ui.faq.FaqAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FaqAnswerDaoImpl implements FaqAnswerDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FaqAnswer> insertionAdapter;

    public FaqAnswerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter reuses the statement built from createQuery, and bind fills its two
        // placeholders in column order: userAnswer first, then questionId.
        this.insertionAdapter = new EntityInsertionAdapter<FaqAnswer>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose key clashes with an existing one overwrite it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `FaqAnswer` (`userAnswer`,`questionId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FaqAnswer faqAnswer) {
                // A null answer is bound as SQL NULL, so bindString is never given null.
                if (faqAnswer.getUserAnswer() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, faqAnswer.getUserAnswer());
                }
                supportSQLiteStatement.bindLong(2, faqAnswer.getQuestionId());
            }
        };
    }

    /**
     * No type converters are needed because both columns are plain string and integer values.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // dao.FaqAnswerDao
    public Object insert(final FaqAnswer faqAnswer, Continuation<? super Long> continuation) {
        // Passing true tells Room that the block runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                FaqAnswerDaoImpl.this.database.beginTransaction();
                try {
                    long insertAndReturnId = FaqAnswerDaoImpl.this.insertionAdapter.insertAndReturnId(faqAnswer);
                    // This must run before endTransaction in the finally block, or the insert is
                    // rolled back.
                    FaqAnswerDaoImpl.this.database.setTransactionSuccessful();
                    // The result is the row id that SQLite reports for the inserted or replacing
                    // row.
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    FaqAnswerDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // dao.FaqAnswerDao
    public Object getAll(Continuation<? super List<FaqAnswer>> continuation) {
        // The query has zero bound arguments, and the pooled query object is released in the
        // finally block below after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FaqAnswer", 0);
        // Passing false means no transaction. The cancellation signal lets a cancelled coroutine
        // abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FaqAnswer>>() {
            @Override // java.util.concurrent.Callable
            public List<FaqAnswer> call() {
                Cursor query = DBUtil.query(FaqAnswerDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userAnswer");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "questionId");
                    // The cursor count presizes the list, and an empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // questionId is read back with getInt, although insert binds it with
                        // bindLong.
                        arrayList.add(new FaqAnswer(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and then releasing the query frees both resources even
                    // when reading throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
