/*
 * Asks the user to confirm removing all favorites. Remove runs the callback and then closes the
 * dialog, while cancel only closes it.
 */
package com.ralroto.checker.favorites.presentation.dialogs

import android.os.Bundle
import android.view.View
import com.ralroto.checker.databinding.DialogRemoveAllFavoritesBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.FragmentBinding

@AndroidEntryPoint
class RemoveAllFavoritesDialog(private val remove: () -> Unit = {}) : Hilt_RemoveAllFavoritesDialog() {

    override val binding: DialogRemoveAllFavoritesBinding by FragmentBinding(DialogRemoveAllFavoritesBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // A rebuilt dialog no longer holds its callback, so it closes itself.
            dismiss()
            return
        }
        // Back and outside taps no longer close the dialog, so it ends only through its two
        // buttons.
        isCancelable = false
        with(binding) {
            removeButton.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                remove()
                dismiss()
            }
            cancelText.setOnClickListener {
                dismiss()
            }
        }
    }
}
