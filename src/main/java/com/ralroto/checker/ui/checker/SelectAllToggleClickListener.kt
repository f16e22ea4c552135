/*
 * On a debounced tap, asks to deselect all when every word is already selected, and otherwise asks
 * to accept all, passing the matching action.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import util.DebouncedClickListener

class SelectAllToggleClickListener(
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        if (fragment.checkerViewModel.allSelected()) {
            fragment.showDeselectAllDialog(DeselectAllAction(fragment))
        } else {
            fragment.showAcceptAllDialog(AcceptAllAction(fragment))
        }
    }
}
