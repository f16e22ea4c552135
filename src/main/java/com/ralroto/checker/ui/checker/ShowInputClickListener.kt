/*
 * On a debounced tap, opens the language dialog and then makes the input field visible.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import android.widget.EditText
import app.di.ViewIds
import util.DebouncedClickListener

class ShowInputClickListener(
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        fragment.openLanguageDialog()

        fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.visibility = View.VISIBLE
    }
}
