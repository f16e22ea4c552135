/*
 * Shows one word from a fragment-scoped view model and lets the user hear it, open another screen,
 * or leave. The word arrives through LiveData into the word text view. The play handler reads that
 * text back and passes it to a spelling view model shared across the main navigation graph.
 * Looked-up views are cached until the view is destroyed. Back press and the exit button both
 * finish the host activity.
 */
package com.ralroto.checker.ui.promo

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.R
import com.ralroto.checker.ui.spelling.SpellingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitHardSpellingFragment : Hilt_ExitHardSpellingFragment() {

    private val exitViewModel by viewModels<ExitHardSpellingViewModel>()
    /**
     * Scoped to the main nav graph, so other fragments in that graph get the same instance; it is
     * resolved only when spellingViewModel is first read.
     */
    private val spellingViewModelLazy = navGraphViewModels<SpellingViewModel>(R.id.nav_graph_main)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed. While enabled it consumes every back press, so the back stack is never popped
        // from this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishHostActivity()
            }
        })
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View = inflater.inflate(R.layout.fragment_exit_hard_spelling, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so a recreated view hierarchy never gets references to destroyed
        // views.
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        FragmentAnalytics.logScreenView(this, "ExitHardSpellingFragment")
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getCachedView(ViewIds.playButton) as ConstraintLayout).setOnClickListener { View -> onPlayClicked(View) }
        (getCachedView(ViewIds.exploreCard) as CardView).setOnClickListener { View -> onExploreClicked(View) }
        (getCachedView(ViewIds.exitButton) as TextView).setOnClickListener { View -> onExitClicked(View) }
        // With viewLifecycleOwner, updates stop once the view is destroyed and resume on the new
        // view.
        exitViewModel.getWord().observe(viewLifecycleOwner) { word ->
            (getCachedView(ViewIds.wordText) as TextView).text = word
        }
        // Called on every view creation, so coming back to this screen replaces the shown word.
        exitViewModel.fetchRandomWord()
    }

    companion object

    // Looked-up views, kept until the fragment's view is destroyed.
    private val viewsById = mutableMapOf<Int, android.view.View>()

    private fun clearViews() {
        viewsById.clear()
    }

    /**
     * A cache hit returns at once. Otherwise the view is found with findViewById and stored only
     * if non-null, so a missing id is searched again on each call.
     */
    private fun getCachedView(viewId: Int): android.view.View? =
        viewsById[viewId] ?: view?.findViewById<android.view.View>(viewId)?.also { viewsById[viewId] = it }

    private val spellingViewModel: SpellingViewModel
        get() = spellingViewModelLazy.value

    private fun finishHostActivity() {
        activity?.finish()
    }

    private fun onPlayClicked(View: android.view.View) {
        AnalyticsTracker.logEvent(context, "exit_hard_spelling_play_clicked")
        // Speaks whatever the word view shows now, which may be from before a fetched word has
        // arrived.
        spellingViewModel.speakDefault((getCachedView(ViewIds.wordText) as TextView).text.toString())
    }

    private fun onExploreClicked(View: android.view.View) {
        AnalyticsTracker.logEvent(context, "exit_hard_spelling_explore_clicked")
        findNavController().navigate(R.id.velmeTixFragment)
    }

    private fun onExitClicked(View: android.view.View) {
        AnalyticsTracker.logEvent(context, "exit_hard_spelling_exit_clicked")
        activity?.finish()
    }
}
