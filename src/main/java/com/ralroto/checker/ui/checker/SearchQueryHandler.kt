/*
 * Applies a search query: a non-null query filters the adapter. Then, for any query, it updates
 * the language label, logs a dictionary search and refreshes the word count.
 */
package com.ralroto.checker.ui.checker

internal class SearchQueryHandler(
    private val fragment: CheckerFragment,
) : (String?) -> Unit {
    override fun invoke(query: String?) {
        query?.let { input ->
            fragment.adapter.filter(input)
        }
        peekUpdateLanguageLabel(fragment)
        val checkerViewModel = peekCheckerViewModel(fragment)
        checkerViewModel.logDictionarySearch()
        peekUpdateWordCount(fragment)
    }
}
