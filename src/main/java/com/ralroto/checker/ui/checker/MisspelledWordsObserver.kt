/*
 * Forwards each non-null holder of misspelled words to the fragment for display and drops null.
 */
package com.ralroto.checker.ui.checker

import com.ralroto.checker.models.MisspelledWord
import app.di.ValueHolder

class MisspelledWordsObserver(
    private val fragment: CheckerFragment
) : (ValueHolder<List<MisspelledWord>>?) -> Unit {
    override fun invoke(value: ValueHolder<List<MisspelledWord>>?) {
        value?.let { fragment.showMisspelledWords(it) }
    }
}
