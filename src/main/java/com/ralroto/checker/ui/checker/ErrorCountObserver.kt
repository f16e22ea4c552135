/*
 * Reacts to the error count: zero shows the correct-state counters, and any other value shows the
 * error views and writes the count into the word-count text, so 3 becomes "3".
 */
package com.ralroto.checker.ui.checker

import android.widget.TextView
import app.di.ViewIds

class ErrorCountObserver(
    private val fragment: CheckerFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == 0) {
            fragment.showCorrectCounters(true)
            fragment.setCorrectViews(false)
        } else {
            fragment.showCorrectCounters(false)
            fragment.setCorrectViews(true)
            fragment.view?.findViewById<TextView>(ViewIds.wordCountText)?.text = value.toString()
        }
    }
}
