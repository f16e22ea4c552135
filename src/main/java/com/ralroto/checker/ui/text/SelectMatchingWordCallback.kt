package com.ralroto.checker.ui.text

import android.widget.TextView
import app.di.ViewIds
import com.ralroto.checker.models.WordEntity

/**
 * Callback that refreshes the favorite icon for the first entry whose text
 * matches the displayed word.
 */
class SelectMatchingWordCallback(
    private val fragment: SuggestionsFragment,
) : (List<WordEntity>) -> Unit {

    override fun invoke(it: List<WordEntity>) {
        selectMatchingWord(it)
    }

    private fun selectMatchingWord(it: List<WordEntity>) {
        val matchingWords = mutableListOf<WordEntity>()
        for (e in it) {
            // Exact, case-sensitive match against the untrimmed displayed text.
            if (e.text == fragment.requireView().findViewById<TextView>(ViewIds.wordText).text.toString()) {
                matchingWords.add(e)
            }
        }
        // Only the first match is used; an empty or non-matching list leaves the icon unchanged.
        if (matchingWords.isNotEmpty()) fragment.runRefreshFavoriteIcon(matchingWords[0])
    }
}
