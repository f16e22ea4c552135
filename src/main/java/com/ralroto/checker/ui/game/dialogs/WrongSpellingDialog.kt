/*
 * Shows a full-width dialog with a transparent background that the user cannot cancel. It offers a
 * close button, whose listener the caller sets before the view is created, and a close image that
 * simply dismisses it. Releasing the back key instead sets showKeyboard and navigates up.
 * Retaining the instance keeps the stored listener across configuration changes.
 */
package com.ralroto.checker.ui.game.dialogs

import android.app.ActionBar
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager

class WrongSpellingDialog : DialogFragment() {
  private var closeListener: View.OnClickListener? = null

  /**
   * The listener is attached only in onViewCreated, so it must be set before the dialog's view is
   * created.
   */
  fun setCloseListener(callback: View.OnClickListener) {
    closeListener = callback
  }

  private fun markDismissedAndNavigateUp() {
    SharedPrefManager.getInstance(requireContext()).showKeyboard = true
    findNavController().navigateUp()
  }

  private fun onBackKey(
    dialog: DialogInterface,
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    // This returns false every time, leaving the event unconsumed. Since cancel is off, the dialog
    // stays open unless navigating up removes it.
    return when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        // The up event is used, and only when not canceled, so one back press triggers the step
        // once.
        if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
          markDismissedAndNavigateUp()
          false
        } else {
          false
        }
      }
      else -> false
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    retainInstance = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fr_wrong_spelling_dialog, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.let { dialog ->
      val window = dialog.window
      if (window != null) {
        setCancelable(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
      }
    }

    // A null closeListener leaves this button without a click handler.
    val closeButton = view.findViewById<ConstraintLayout>(R.id.cancelButton)
    closeButton.setOnClickListener(closeListener)
    // Unlike the back key, this close path dismisses the dialog without touching showKeyboard.
    view.findViewById<ImageView>(ViewIds.closeImage).setOnClickListener {
      dismiss()
    }

    dialog?.setOnKeyListener(DialogInterface.OnKeyListener {
      dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
      onBackKey(dialog, keyCode, event)
    })
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity(), R.style.WideDialog)
  }

  companion object {
    fun create(): WrongSpellingDialog {
      val dialog = WrongSpellingDialog()
      dialog.arguments = Bundle()
      return dialog
    }
  }
}
