/*
 * Hands out the database's favoriteWordDao(), whose type here is FaqDao.
 */
package modules;

import com.ralroto.checker.db.AppDatabase;

import faq.FaqDao;

public final class FavoriteDaoProvider {
  public static FaqDao provideFavoriteDao(AppDatabase database) {
    return database.favoriteWordDao();
  }
}
