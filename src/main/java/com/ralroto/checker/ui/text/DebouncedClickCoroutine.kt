package com.ralroto.checker.ui.text

import android.widget.EditText

import app.di.ViewIds
import app.fragment.ext.KeyboardUtils

import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then shows the keyboard on the search field.
 */
internal class DebouncedClickCoroutine(private val fragment: SuggestionsFragment) {
    suspend fun execute() {
        // If the calling coroutine is cancelled during this wait, the keyboard never shows.
        delay(200)
        // requireView throws if the view was destroyed during the delay.
        val et = fragment.requireView().findViewById<EditText>(ViewIds.edSearch)
        KeyboardUtils.showKeyboard(et)
    }
}
