package com.ralroto.checker.ui.game.quiz.onboarding;

import keys.ViewModelKeyFormatter;

import providers.ViewModelKeyProvider;

/**
 * Returns the key derived from the view model class name.
 */
public final class QuizOnBoardingViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes only from the class name string. Any edit to that string changes it.
    return ViewModelKeyFormatter.format(QuizOnBoardingViewModelClassName.getViewModelClassName());
  }
}
