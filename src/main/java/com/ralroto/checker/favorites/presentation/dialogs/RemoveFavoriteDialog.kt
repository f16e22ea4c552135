/*
 * Asks the user to confirm removing one favorite. Remove runs the callback and closes the dialog,
 * while cancel only closes it.
 */
package com.ralroto.checker.favorites.presentation.dialogs

import android.os.Bundle
import android.view.View
import com.ralroto.checker.databinding.DialogRemoveFavoriteBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.FragmentBinding

@AndroidEntryPoint
class RemoveFavoriteDialog(private val remove: () -> Unit = {}) : Hilt_RemoveFavoriteDialog() {

    override val binding: DialogRemoveFavoriteBinding by FragmentBinding(DialogRemoveFavoriteBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // A rebuilt dialog no longer holds its callback, so it closes itself.
            dismiss()
            return
        }
        // Back and outside taps are ignored, so the user has to pick one of the two buttons.
        isCancelable = false
        with(binding) {
            removeButton.setOnClickListener {
                // Runs before dismiss, so the caller acts while the dialog is still showing.
                remove()
                dismiss()
            }
            cancelText.setOnClickListener {
                dismiss()
            }
        }
    }
}
