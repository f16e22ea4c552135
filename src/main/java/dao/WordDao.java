package dao;

import com.ralroto.checker.models.WordEntity;

import java.util.List;

/**
 * Each method takes a continuation and returns Object. The continuation's type gives the real
 * result, for example List<Long> for insertAll.
 */
public interface WordDao {

    Object insert(WordEntity wordEntity, df.c_2<? super Long> continuation);

    Object getAllWords(df.c_2<? super List<WordEntity>> continuation);

    Object findByWord(String word, df.c_2<? super WordEntity> continuation);

    Object update(WordEntity wordEntity, df.c_2<? super Integer> continuation);

    Object insertAll(List<WordEntity> words, df.c_2<? super List<Long>> continuation);

    Object findByWordAndLanguage(String word, String language, df.c_2<? super WordEntity> continuation);

    Object getWordList(df.c_2<? super List<WordEntity>> continuation);
}
