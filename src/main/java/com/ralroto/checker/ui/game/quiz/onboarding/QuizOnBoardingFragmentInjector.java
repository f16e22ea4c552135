/*
 * Hilt_QuizOnBoardingFragment casts its component to this to inject a QuizOnBoardingFragment.
 */
package com.ralroto.checker.ui.game.quiz.onboarding;

public interface QuizOnBoardingFragmentInjector {
  void inject(QuizOnBoardingFragment quizOnBoardingFragment);
}
