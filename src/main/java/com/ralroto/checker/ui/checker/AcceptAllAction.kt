/*
 * Selects every word in the view model, resubmits the list to the adapter, then marks the label
 * accepted.
 */
package com.ralroto.checker.ui.checker

class AcceptAllAction(
    private val fragment: CheckerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.checkerViewModel.selectAll()
        fragment.adapter.submitList(fragment.checkerViewModel.currentWords())
        fragment.setAcceptAllLabel(true)
    }
}
