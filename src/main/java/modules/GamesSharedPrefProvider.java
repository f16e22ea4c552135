/*
 * Each call builds a new GamesSharedPref over the given application; nothing is cached here.
 */
package modules;

import android.app.Application;

import com.ralroto.checker.domain.persistance.GamesSharedPref;

public final class GamesSharedPrefProvider {
  public static GamesSharedPref provideGamesSharedPref(Application application) {
    return new GamesSharedPref(application);
  }
}
