/*
 * Looks for a word whose text equals the trimmed input and shows its favorite state, or shows the
 * unfavored icon when none matches.
 */
package com.ralroto.checker.ui.checker

import android.widget.EditText
import com.ralroto.checker.models.WordEntity
import app.di.ViewIds

class MatchingWordObserver(
    private val fragment: CheckerFragment
) : (List<WordEntity>) -> Unit {
    override fun invoke(words: List<WordEntity>) {
        // The comparison is exact and case-sensitive, so "Hello" does not match "hello".
        val matchingWord = words.filter {
            it.text == fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.text.toString().trim()
        }
        if (matchingWord.isNotEmpty()) {
            fragment.showFavoriteState(matchingWord[0])
        } else {
            fragment.showUnfavoredIcon()
        }
    }
}
