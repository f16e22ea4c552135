/*
 * Ties the fragment's flag icon to language changes and refreshes the spelling view model once
 * each time the fragment is started.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import language.AppLanguageManager

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/**
 * While the fragment is STARTED, refreshes the flag, observes language changes
 * and refreshes the view model after a short delay.
 */
internal class SuggestionsCollector(private val fragment: SuggestionsFragment) {
    suspend fun collect() {
        // The block runs again each time the fragment reaches STARTED and is cancelled when it
        // drops below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // With no context the block ends at once and nothing happens until the next start.
            fragment.context?.let {
                SuggestionsFragment.runRefreshFlag(fragment)
                val lifecycleOwner = fragment.requireActivity()
                val languageLiveData = AppLanguageManager.languageLiveData()
                val observer = FunctionObserver { SuggestionsFragment.runRefreshFlag(fragment) }
                languageLiveData.observe(lifecycleOwner, observer)
                try {
                    delay(200)
                    SuggestionsFragment.getSpellingViewModel(fragment).refresh()
                    // Suspending here keeps the observer registered until cancellation; the
                    // finally block then removes it, so observers do not pile up across restarts.
                    awaitCancellation()
                } finally {
                    languageLiveData.removeObserver(observer)
                }
            }
        }
    }
}
