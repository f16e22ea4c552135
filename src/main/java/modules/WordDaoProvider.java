/*
 * Returns the WordDao that the given database's wordDao() supplies.
 */
package modules;

import com.ralroto.checker.db.AppDatabase;

import dao.WordDao;

public final class WordDaoProvider {
  public static WordDao provideWordDao(AppDatabase database) {
    return database.wordDao();
  }
}
