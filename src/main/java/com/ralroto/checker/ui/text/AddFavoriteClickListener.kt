/*
 * Saves the searched word as a favorite. If the searched-word view holds non-blank text, it passes
 * that word, the dictionary source and the details text to the history view model. When the view
 * model calls back, it shows a confirmation message.
 */
package com.ralroto.checker.ui.text

import android.view.View
import android.widget.TextView
import app.di.ViewIds
import util.DebouncedClickListener
import com.ralroto.checker.R
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.ui.views.AsyncFrameLayout
import util.ClipboardHelper as MessageHelper

/**
 * Adds the currently displayed word to the favorites.
 */
class AddFavoriteClickListener(
    private val fragment: SuggestionsFragment,
    private val layout: AsyncFrameLayout,
) :
    DebouncedClickListener(400L) {
    /**
     * requireView throws if the fragment has no view, so this only works while that view exists.
     */
    override fun onDebouncedClick(v: View?) {
        // Handle adding to favorites
        if (fragment.requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString()
                .isNotBlank()
        ) {
            // Blankness is checked on the raw text but the trimmed text is stored, so " cat " is
            // saved as "cat".
            fragment.runGetHistoryViewModel().addTextToFavoriteItem(
                fragment.requireView().findViewById<TextView>(R.id.tvSearchedWord).text.toString()
                    .trim(),
                FavoriteSource.DICTIONARY,
                fragment.requireView().findViewById<TextView>(ViewIds.detailsText).text.toString(),
            ) {
                layout.context?.let { MessageHelper.showMessage(it, R.string.add_item_to_favorite_text) }
            }
        }
    }
}
