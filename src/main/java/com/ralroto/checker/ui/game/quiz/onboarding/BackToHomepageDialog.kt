/*
 * Shows a full-width confirmation dialog that cannot be cancelled. Its confirm and cancel buttons
 * run listeners supplied by the caller, and pressing Back leaves the current destination.
 * Listeners must be set through setHomeClickListener and setCancelClickListener before
 * onViewCreated, because they are read only there. Back is handled in two places, an activity
 * back-pressed callback registered in onAttach and a dialog key listener. Both call
 * navigateToHome, which sets showKeyboard in SharedPrefManager and then navigates up.
 */
package com.ralroto.checker.ui.game.quiz.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.viewBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrBackHomeDialogBinding
import com.ralroto.checker.utils.SharedPrefManager

class BackToHomepageDialog : DialogFragment(R.layout.fr_back_home_dialog) {

    private val binding: FrBackHomeDialogBinding by viewBinding()
    private var homeClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), R.style.WideDialog)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as its lifecycle owner. It is therefore
        // active only while the dialog fragment is at least started, and it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress(this@BackToHomepageDialog)
                }
            }
        )
    }

    companion object {
        fun newInstance(): BackToHomepageDialog {
            val dialog = BackToHomepageDialog()
            dialog.arguments = Bundle()
            return dialog
        }

        private fun handleBackPress(dialog: BackToHomepageDialog) {
            dialog.navigateToHome()
        }

        private fun onDialogKey(
            dialog: BackToHomepageDialog,
            di: DialogInterface?,
            key: Int,
            event: KeyEvent
        ): Boolean {
            // Only an ACTION_UP that was not cancelled counts, so one press navigates once instead
            // of on both down and up. Returning false leaves the event to the dialog's default
            // handling.
            if (key == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                dialog.navigateToHome()
            }
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.run {
            window?.let { window ->
                isCancelable = false
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // If a setter was never called, its listener is null and that button has no click
        // handling.
        binding.confirmButton.setOnClickListener(homeClickListener)
        binding.cancelButton.setOnClickListener(cancelClickListener)

        dialog?.setOnKeyListener { dialog, key, event ->
            return@setOnKeyListener onDialogKey(this, dialog, key, event)
        }
    }

    fun setHomeClickListener(callback: View.OnClickListener) {
        homeClickListener = callback
    }

    fun setCancelClickListener(callback: View.OnClickListener) {
        cancelClickListener = callback
    }

    private fun navigateToHome() {
        SharedPrefManager.getOrCreate(requireContext()).showKeyboard = true
        findNavController().navigateUp()
    }
}
