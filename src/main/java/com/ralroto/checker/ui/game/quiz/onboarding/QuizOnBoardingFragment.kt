/*
 * Shows the quiz onboarding screen with an animated image from raw resources, a back button and a
 * start button. The back button navigates to mainFragment. The start button tells
 * QuizOnBoardingViewModel to complete onboarding and then pops back to the previous destination.
 */
package com.ralroto.checker.ui.game.quiz.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import extensions.loadRawImage

@AndroidEntryPoint
class QuizOnBoardingFragment : Hilt_QuizOnBoardingFragment() {

    private val viewModel by viewModels<QuizOnBoardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fr_quiz_on_boarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the image load when the layout has no ivGif. The two button lookups
        // below assume their views exist.
        requireView().findViewById<ImageView>(R.id.ivGif)?.let {
            it.loadRawImage(R.raw.quiz_onboarding)
        }
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener(::navigateToMain)
        requireView().findViewById<MaterialButton>(R.id.btStart).setOnClickListener(::onContinueClicked)
    }

    private fun navigateToMain(view: View) {
        findNavController().navigate(R.id.mainFragment)
    }

    private fun onContinueClicked(view: View) {
        // Onboarding is marked complete before navigateUp, so the state is saved before this
        // screen is left.
        viewModel.completeOnboarding()
        findNavController().navigateUp()
    }

}
