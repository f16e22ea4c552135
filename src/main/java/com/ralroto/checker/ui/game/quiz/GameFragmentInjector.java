/*
 * Hilt_GameFragment casts its component to this to inject a GameFragment.
 */
package com.ralroto.checker.ui.game.quiz;

public interface GameFragmentInjector {
  void inject(GameFragment gameFragment);
}
