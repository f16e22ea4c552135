/*
 * Click handler for the left flag icon that asks MainFragment to open its language dialog.
 */
package com.ralroto.checker.ui

import android.view.View
import util.DebouncedClickListener

internal class HardSpellingClickListener(private val fragment: MainFragment) : DebouncedClickListener(400L) {

    override fun onDebouncedClick(view: View) {
        fragment.openLanguageDialog()
    }
}
