/*
 * A promotional screen that invites the user to leave feedback, decide later, or skip. Its view
 * holds four click targets. Feedback opens the input activity and then, after a short delay, pops
 * back to mainFragment. Dismiss and later both finish the host activity. Skip pops back without
 * finishing it. A screen view is logged every time the fragment resumes.
 */
package com.ralroto.checker.ui.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.ralroto.checker.ui.feedback.FeedbackInputActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.logScreenView
import app.di.ViewIds

class FeedbackPromoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CardView>(ViewIds.feedbackCard).setOnClickListener { onFeedbackClicked(it) }
        view.findViewById<ImageView>(ViewIds.closeImage).setOnClickListener { onDismissClicked(it) }
        view.findViewById<CardView>(ViewIds.laterCard).setOnClickListener { onLaterClicked(it) }
        view.findViewById<CardView>(ViewIds.skipCard).setOnClickListener { onSkipClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only the first, so returning to this screen logs another
        // view.
        logScreenView("FeedbackPromoFragment")
    }

    private fun onFeedbackClicked(view: View) {
        // Open the feedback input screen
        FeedbackInputActivity.start(view.context)
        
        // Return to the main screen after a short delay
        lifecycleScope.launch {
            // The pop waits 50 ms after the input activity starts. Because the coroutine is in
            // lifecycleScope, it is cancelled if the fragment's lifecycle is destroyed before the
            // delay ends.
            delay(50)
            // The false argument keeps mainFragment on the back stack and removes only the
            // destinations above it.
            findNavController().popBackStack(R.id.mainFragment, false)
        }
    }

    private fun onDismissClicked(view: View) {
        closeActivity()
    }

    private fun onLaterClicked(view: View) {
        closeActivity()
    }

    private fun onSkipClicked(view: View) {
        // This is the same pop as after feedback, but with no activity started and no delay.
        findNavController().popBackStack(R.id.mainFragment, false)
    }

    private fun closeActivity() {
        // If the fragment is no longer attached, activity is null and nothing happens.
        activity?.finish()
    }

    companion object
}
