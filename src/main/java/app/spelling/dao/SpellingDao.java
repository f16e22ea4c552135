package app.spelling.dao;

import com.ralroto.checker.models.Spelling;

import java.util.List;

import df.c_2;
import ye.j_2;

/**
 * Reads and writes of Spelling rows; every method takes a trailing argument of the same generic
 * type and returns Object.
 */
public interface SpellingDao {
    Object insertAll(List<Spelling> spellings, c_2<? super List<Long>> continuation);

    Object update(Spelling spelling, c_2<? super j_2> continuation);

    Object updateAll(List<Spelling> spellings, c_2<? super j_2> continuation);

    Object deleteAll(c_2<? super j_2> continuation);

    Object getAll(c_2<? super List<Spelling>> continuation);

    /**
     * In the implementation, no matching row yields null, and only the first row is used when
     * several share the text.
     */
    Object getByText(String text, c_2<? super Spelling> continuation);

    Object getByLocaleAndDays(String locale, List<Integer> days, c_2<? super List<Spelling>> continuation);

    Object getByLocaleAndPracticed(String locale, int practiced, c_2<? super List<Spelling>> continuation);

    Object getByDay(int day, c_2<? super List<Spelling>> continuation);
}
