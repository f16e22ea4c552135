/*
 * A dialog that offers to turn on push notifications. The close button only dismisses the dialog.
 * The next button starts a OneSignal permission request on a coroutine and then dismisses the
 * dialog at once, without waiting for the request to finish. The coroutine is tied to the parent
 * fragment's view lifecycle rather than to this dialog. The view binding is supplied through the
 * FragmentBinding delegate.
 */
package com.ralroto.checker.ui.permissions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralroto.checker.databinding.DialogNotificationPermissionBinding
import com.ralroto.checker.ui._core.BaseDialogFragment
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import delegates.FragmentBinding

class NotificationPermissionDialog : BaseDialogFragment() {

    override val binding: DialogNotificationPermissionBinding by FragmentBinding(DialogNotificationPermissionBinding::class.java)

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // View tree
    // ///////////////////////////////////////////////////////////////////////////////////////////

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Base
    // ///////////////////////////////////////////////////////////////////////////////////////////

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(::onDismissClick)

        binding.nextButton.setOnClickListener(::onAllowClick)
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Permissions
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onAllowClick(view: View) {
        // Runs in the parent fragment's view scope, since this dialog is dismissed right away
        parentFragment?.viewLifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            // This is a suspend call run on the IO dispatcher; the false argument turns off the
            // fallback to the settings screen when permission was denied before.
            OneSignal.Notifications.requestPermission(false)
        }
        dismiss()
    }
}
