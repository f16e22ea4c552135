package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import b1.n_2;

import com.ralroto.checker.ui.faq.FaqAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.i_2;
import app.database.v_2;
import z0.a_2;
import z0.b_2;

public final class FaqAnswerDaoImpl implements FaqAnswerDao {
    private final RoomDatabase database;
    private final i_2<FaqAnswer> insertionAdapter;

    public FaqAnswerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new i_2<FaqAnswer>(roomDatabase) {
            @Override
            public String e() {
                // OR REPLACE makes a conflicting row overwrite the stored one instead of failing.
                // The column order must match bind slots 1 and 2 in i().
                return "INSERT OR REPLACE INTO `FaqAnswer` (`userAnswer`,`questionId`) VALUES (?,?)";
            }

            @Override
            public void i(n_2 supportSQLiteStatement, FaqAnswer faqAnswer) {
                // A null userAnswer is bound as SQL NULL, and getAll turns NULL back into null.
                if (faqAnswer.getUserAnswer() == null) {
                    supportSQLiteStatement.v0(1);
                } else {
                    supportSQLiteStatement.w(1, faqAnswer.getUserAnswer());
                }
                supportSQLiteStatement.O(2, faqAnswer.getQuestionId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // dao.FaqAnswerDao
    public Object insert(final FaqAnswer faqAnswer, df.c_2<? super Long> continuation) {
        // The finally block runs on both success and exception, so i() always follows e(). C() is
        // reached only when k() returns without throwing.
        return CoroutinesRoom.b(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                FaqAnswerDaoImpl.this.database.e();
                try {
                    long insertAndReturnId = FaqAnswerDaoImpl.this.insertionAdapter.k(faqAnswer);
                    FaqAnswerDaoImpl.this.database.C();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    FaqAnswerDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override // dao.FaqAnswerDao
    public Object getAll(df.c_2<? super List<FaqAnswer>> continuation) {
        // The query takes no bound arguments, so the count is 0.
        final v_2 acquire = v_2.g("SELECT * FROM FaqAnswer", 0);
        return CoroutinesRoom.a(this.database, false, b_2.a(), new Callable<List<FaqAnswer>>() {
            @Override // java.util.concurrent.Callable
            public List<FaqAnswer> call() {
                Cursor query = b_2.c(FaqAnswerDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.e(query, "userAnswer");
                    int columnIndexOrThrow2 = a_2.e(query, "questionId");
                    // The list is sized to the cursor's row count so it is not resized while rows
                    // are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // questionId is read with getInt, so it must fit in an int.
                        arrayList.add(new FaqAnswer(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    // Runs even when reading a row throws, so the cursor is always closed and
                    // acquire is always released.
                    query.close();
                    acquire.A();
                }
            }
        }, continuation);
    }
}
