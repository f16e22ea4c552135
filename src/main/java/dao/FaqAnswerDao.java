package dao;

import com.ralroto.checker.ui.faq.FaqAnswer;

import java.util.List;

/**
 * Each call takes a continuation and returns Object instead of the result type.
 */
public interface FaqAnswerDao {
    Object getAll(df.c_2<? super List<FaqAnswer>> continuation);

    Object insert(FaqAnswer faqAnswer, df.c_2<? super Long> continuation);
}
