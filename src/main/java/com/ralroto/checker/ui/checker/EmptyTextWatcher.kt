/*
 * Stops all spelling work in the view model once the input text becomes blank, including text that
 * is only whitespace.
 */
package com.ralroto.checker.ui.checker

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher(
    private val fragment: CheckerFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable compares as false, so nothing is stopped.
        if (s?.isBlank() == true) {
            fragment.spellingViewModel.stopAll()
        }
    }
}
