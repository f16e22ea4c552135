/*
 * Returns the database's suggestionDao() typed as FaqAnswerDao, fetched anew per call.
 */
package modules;

import com.ralroto.checker.db.AppDatabase;

import dao.FaqAnswerDao;

public final class FaqAnswerDaoProvider {
  public static FaqAnswerDao provideFaqAnswerDao(AppDatabase database) {
    return database.suggestionDao();
  }
}
