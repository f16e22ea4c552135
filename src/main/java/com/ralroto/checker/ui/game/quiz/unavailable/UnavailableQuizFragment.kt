/*
 * Shows a screen the user can leave only through its back button. A callback registered in
 * onAttach consumes system back presses, and the button pops the back stack down to mainFragment.
 */
package com.ralroto.checker.ui.game.quiz.unavailable

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import app.di.ViewIds

import com.ralroto.checker.R

import navigation.NavigationHelper

class UnavailableQuizFragment : Fragment(R.layout.fr_unavailable_quiz) {

    private fun navigateToMainFragment(view: View) {
        val navController = NavigationHelper.findNavController(this)

        // Pops only while this fragment is still the current destination, so a second tap after
        // navigation has begun does nothing.
        navController.currentDestination?.let { currentDestination ->
            if (currentDestination.id == R.id.unavailableQuizFragment) {
                // Passing false keeps mainFragment itself on the stack.
                navController.popBackStack(R.id.mainFragment, false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With the fragment as lifecycle owner, back presses are intercepted only during this
        // fragment's lifetime.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(ViewIds.backButton)
            .setOnClickListener { navigateToMainFragment(it) }
    }

    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Swallows the back press so this screen is only left through its own button
        }
    }

}
