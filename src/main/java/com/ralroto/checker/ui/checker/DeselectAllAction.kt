/*
 * Clears every selection in the view model, resubmits the list, and resets the label to
 * unselected.
 */
package com.ralroto.checker.ui.checker

class DeselectAllAction(
    private val fragment: CheckerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.checkerViewModel.deselectAll()
        fragment.adapter.submitList(fragment.checkerViewModel.currentWords())
        fragment.setAcceptAllLabel(false)
    }
}
