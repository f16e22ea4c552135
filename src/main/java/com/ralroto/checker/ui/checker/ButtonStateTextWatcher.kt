/*
 * Keeps the check button's enabled state and the word count in step with the input text as it
 * changes, and refetches history after each edit.
 */
package com.ralroto.checker.ui.checker

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.button.MaterialButton
import app.di.ViewIds
import com.ralroto.checker.R

class ButtonStateTextWatcher(private val fragment: CheckerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Nothing runs unless the view exists and contains the check button, so edits made after
        // the view is gone are ignored.
        fragment.view
            ?.findViewById<MaterialButton>(ViewIds.checkButton)
            ?.let {
                // Whitespace-only text counts as empty, so for example "  " disables the check
                // button.
                if (s.toString().isNotBlank()) {
                    fragment.view
                        ?.findViewById<MaterialButton>(ViewIds.checkButton)?.isEnabled = true
                    fragment.updateWordCount()
                } else {
                    fragment.updateWordCount()
                    fragment.view
                        ?.findViewById<MaterialButton>(ViewIds.checkButton)?.isEnabled = false
                }
                // The clear button is disabled after every edit, whichever branch ran.
                fragment.view?.findViewById<MaterialButton>(R.id.clearButton)?.isEnabled = false
                fragment.historyViewModel.fetchHistory()
            }
    }
}
