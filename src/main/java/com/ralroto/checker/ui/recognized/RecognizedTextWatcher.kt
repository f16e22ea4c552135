/*
 * Debounces edits to the recognized-text field: while the fragment has text focus, a trimmed value
 * still unchanged after two seconds and longer than two characters makes the fragment apply the
 * first word from the field, and new values also reset the favorite icon and notify history.
 */
package com.ralroto.checker.ui.recognized

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecognizedTextWatcher(val fragment: SpeechRecognitionFragment) : TextWatcher {
    private var lastText = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.hasTextFocus) {
            val text = s.toString().trim()
            // Returning here when only surrounding whitespace changed also skips the favorite-icon
            // and history updates below.
            if (text == lastText) return
            lastText = text

            fragment.launch {
                // Only act if the text did not change again during the delay
                delay(2000)
                if (text != lastText) return@launch
                if (lastText.length > 2) {
                    SpeechRecognitionFragment.applyFirstWordFromField(fragment)
                }
            }
        }
        fragment.setNotFavoriteIcon()
        fragment.historyViewModel.onInputChanged()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
