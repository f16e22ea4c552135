package com.ralroto.checker.ui.game.quiz.onboarding;

/**
 * Returns the fully qualified view model class name.
 */
public final class QuizOnBoardingViewModelClassName {
  public static String getViewModelClassName() {
    // Must equal the view model's full class name, because the key depends on it.
    return "com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingViewModel";
  }
}
