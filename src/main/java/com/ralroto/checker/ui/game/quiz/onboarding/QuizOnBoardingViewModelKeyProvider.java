package com.ralroto.checker.ui.game.quiz.onboarding;

import dagger.internal.Preconditions;

/**
 * Returns the key derived from the view model class name.
 */
public final class QuizOnBoardingViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes only from the class name string. Any edit to that string changes it.
    return Preconditions.checkNotNullFromProvides(QuizOnBoardingViewModelClassName.getViewModelClassName());
  }
}
