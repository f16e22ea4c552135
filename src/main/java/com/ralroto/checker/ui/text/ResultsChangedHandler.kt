/*
 * Updates the suggestions screen from a ValueHolder whose count selects the state: loading shows
 * the spinner, success shows the list and hides the keyboard, and error toasts the label.
 */
package com.ralroto.checker.ui.text

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.di.ValueHolder
import app.di.ViewIds
import app.fragment.ext.KeyboardUtils
import util.ClipboardHelper

import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.views.AsyncFrameLayout

internal class ResultsChangedHandler(private val fragment: SuggestionsFragment,
                                     private val layout: AsyncFrameLayout
) : (ValueHolder<List<WordEntity>>) -> Unit {
    override fun invoke(it: ValueHolder<List<WordEntity>>) {
        // A count other than 2, 1 or 0 changes nothing on screen.
        when (it.count) {
            2 -> {  // loading
                fragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE  // Show the progress bar
            }

            1 -> {  // success
                fragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE  // Hide the progress bar
                // The suggestions list and the words list swap visibility, so only the suggestions
                // list is shown with results.
                fragment.view?.findViewById<RecyclerView>(ViewIds.rvSuggestions)?.visibility = View.VISIBLE
                fragment.view?.findViewById<RecyclerView>(ViewIds.rvWords)?.visibility = View.GONE
                SuggestionsFragment.runGetNonEnglishAdapter(fragment).submitList(it.value)  // Show the result list
                fragment.requireView().findViewById<RecyclerView>(ViewIds.rvSuggestions).scrollToPosition(0)  // On every new list scroll to top
                val etMultiLine = fragment.requireView().findViewById<EditText>(ViewIds.edSearch)
                KeyboardUtils.hideKeyboard(etMultiLine)  // Hide the keyboard
                if (it.value.isEmpty())
                    fragment.view?.findViewById<TextView>(ViewIds.tvNoResults)?.visibility = View.VISIBLE  // If no suggestions show a text label
                else
                    fragment.view?.findViewById<TextView>(ViewIds.tvNoResults)?.visibility = View.GONE
            }

            0 -> {  // error
                // With a null label no toast appears, but the spinner is still hidden below.
                val msg = it.label
                if (msg != null) {
                    // Inside this block it is the layout's context, not the value holder.
                    layout.context?.let {
                        ClipboardHelper.showToast(it, msg)
                    }
                }

                fragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE  // Hide the visible spinner
            }
        }
    }
}
