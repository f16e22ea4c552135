/*
 * Suspends for 50 ms, then focuses the input field and opens the keyboard on it, so it must be
 * called from a coroutine.
 */
package com.ralroto.checker.ui.checker

import android.widget.EditText
import app.di.ViewIds
import app.fragment.ext.KeyboardUtils
import kotlinx.coroutines.delay

suspend fun focusInputAfterDelay(fragment: CheckerFragment) {
    delay(50)
    fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.requestFocus()
    fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.let { KeyboardUtils.showKeyboard(it) }
}
