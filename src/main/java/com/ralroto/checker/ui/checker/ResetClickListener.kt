/*
 * A debounced tap reruns the sentence check on the fragment.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import util.DebouncedClickListener

class ResetClickListener(
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        fragment.checkSentence()
    }
}
