/*
 * Clears the search in order: logs an analytics event, empties the search input, both result
 * adapters and the spelling view model, hides the result layout and clears the word views. It then
 * resets the suggestions view model's search input in a coroutine.
 */
package com.ralroto.checker.ui.text

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import util.DebouncedClickListener
import com.ralroto.checker.ui.views.AsyncFrameLayout
import kotlinx.coroutines.launch

/**
 * Clears the search input together with the results shown for it.
 */
class DeleteSearchClickListener(
    private val layout: AsyncFrameLayout,
    private val fragment: SuggestionsFragment,
) : DebouncedClickListener(400L) {

    override fun onDebouncedClick(view: View?) {
        AnalyticsTracker.logEvent(layout.context, "dictionary_search_delete")

        val editText = fragment.requireView().findViewById<EditText>(ViewIds.searchInput)
        editText.text.clear()
        fragment.runGetSpellingAdapter().updateList(emptyList())
        fragment.runGetNonEnglishAdapter().updateList(emptyList())
        fragment.runGetSpellingViewModel().reset()
        fragment.view?.findViewById<ConstraintLayout>(ViewIds.resultLayout)?.visibility = View.GONE
        fragment.runClearWordViews()

        // The reset is launched in the view lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.runGetSuggestionsViewModel().resetSearchInput()
        }

    }
}
