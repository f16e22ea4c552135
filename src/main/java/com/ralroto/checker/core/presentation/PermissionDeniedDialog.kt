/*
 * Hilt dialog shown after a permission is refused; it lets the user open this app's system
 * settings page or just close it. Both buttons dismiss the dialog and pass the checkbox state to
 * the view model, which saves the opt-out only when the box is checked.
 */
package com.ralroto.checker.core.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralroto.checker.databinding.DialogPermissionDeniedBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.FragmentBinding as ViewBindingDelegate

@AndroidEntryPoint
class PermissionDeniedDialog : Hilt_PermissionDeniedDialog() {
    override val binding: DialogPermissionDeniedBinding by ViewBindingDelegate(DialogPermissionDeniedBinding::class.java)
    private val viewModel: PermissionDeniedDialogViewModel by viewModels()

    private fun openAppSettings() {
        startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${requireContext().packageName}")
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This button opens settings before dismissing; the confirm button below only dismisses.
        binding.cancelButton.setOnClickListener {
            openAppSettings()
            dismiss()
            // The checkbox is still read after dismiss(). Leaving it unchecked keeps any opt-out
            // saved earlier.
            viewModel.setDontAskAgain(binding.dontShowCheckBox.isChecked)
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
            viewModel.setDontAskAgain(binding.dontShowCheckBox.isChecked)
        }
    }
}
