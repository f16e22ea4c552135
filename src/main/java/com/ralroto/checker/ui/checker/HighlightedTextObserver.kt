/*
 * Replaces the input field's content with each non-null highlighted text and moves the cursor to
 * its end, while null values are ignored.
 */
package com.ralroto.checker.ui.checker

import android.text.Spannable
import android.widget.EditText
import app.di.ViewIds

class HighlightedTextObserver(
    private val fragment: CheckerFragment
) : (Spannable?) -> Unit {
    override fun invoke(value: Spannable?) {
        value?.let {
            fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.setText(it)
            // The cursor goes after the last character, for example index 5 for "hello", and falls
            // back to 0 when the view is gone.
            fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.setSelection(
                fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.text?.length ?: 0
            )
        }
    }
}
