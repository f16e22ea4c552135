/*
 * Marks the quiz onboarding as finished by writing a flag through GamesSharedPref; the view model
 * keeps no state of its own.
 */
package com.ralroto.checker.ui.game.quiz.onboarding

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.ralroto.checker.domain.persistance.GamesSharedPref

class QuizOnBoardingViewModel(
    context: Context,
    private val gamesSharedPref: GamesSharedPref
) : AndroidViewModel(context.applicationContext as Application) {

    fun completeOnboarding() {
        gamesSharedPref.setQuizOnBoardingDone(true)
    }
}
