/*
 * Launches the fragment's suspending word search in the fragment's lifecycle scope, which cancels
 * the search when that lifecycle is destroyed.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class WordSearchLauncher(
    private val fragment: CheckerFragment
) : (String) -> Unit {
    override fun invoke(word: String) {
        fragment.lifecycleScope.launch {
            fragment.searchWord(word)
        }
    }
}
