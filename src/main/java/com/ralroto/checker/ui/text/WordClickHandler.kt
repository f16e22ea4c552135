/*
 * Navigates to the details destination for the clicked word, then saves the entity in a coroutine
 * on the fragment's lifecycle scope.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.navigation.navigateSafeDirections

import com.ralroto.checker.models.WordEntity

import kotlinx.coroutines.launch

internal class WordClickHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        fragment.findNavController().navigateSafeDirections(SuggestionDetailsDirections.toDirections(it))
        fragment.lifecycleScope.launch {
            val vm = SuggestionsFragment.runGetSuggestionsViewModel(fragment)
            vm.saveEntity(it)
        }
    }
}
