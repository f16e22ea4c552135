/*
 * Static helper that stores the given GamesSharedPref directly in a GameFragment's gamesSharedPref
 * field.
 */
package com.ralroto.checker.ui.game.quiz;

import com.ralroto.checker.domain.persistance.GamesSharedPref;

public final class GameFragmentMembersInjector {
  public static void injectGamesSharedPref(GameFragment instance,
      GamesSharedPref gamesSharedPref) {
    instance.gamesSharedPref = gamesSharedPref;
  }
}
