/*
 * Shows a configurable dialog with a title, message, confirm button and an optional second button.
 * The caller supplies the text and click listeners through the setters. onViewCreated copies them
 * into the views only once, so the setters must be called before the view is created. Retaining
 * the instance keeps the texts and listeners across configuration changes. Releasing the back key
 * sets showKeyboard and navigates up.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager

class SpellingDialog : DialogFragment() {
  /**
   * Both listeners may stay null, and a null listener leaves its button without a click handler.
   */
  private var confirmListener: View.OnClickListener? = null
  private var cancelListener: View.OnClickListener? = null

  private var titleText: String = ""
  private var messageText: String = ""
  private var buttonText: String = ""
  /**
   * A null detail hides the second button. Any non-null value shows the button with that text.
   */
  private var detailText: String? = null

  fun setConfirmListener(callback: View.OnClickListener) {
    confirmListener = callback
  }

  fun setCancelListener(callback: View.OnClickListener) {
    cancelListener = callback
  }

  /**
   * The values are only stored here, so calling this after the view exists does not change what is
   * displayed.
   */
  fun setContent(title: String, text: String, bt1: String, detail: String?) {
    titleText = title
    messageText = text
    buttonText = bt1
    detailText = detail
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
    // This returns false in every case, so the event is never consumed. Because the dialog is not
    // cancelable, back does not dismiss it by itself.
    return when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        // Acting only on a key-up that was not canceled runs the step once per press, not once for
        // the down event and again for the up event.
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
    // Keeping the same instance lets the fields set through the setters survive a configuration
    // change. Those fields are not saved in a Bundle.
    retainInstance = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View{
    return inflater.inflate(R.layout.fr_spelling_dialog, container, false)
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

    view.findViewById<TextView>(ViewIds.dialogTitle).text = titleText
    view.findViewById<TextView>(ViewIds.dialogMessage).text = messageText
    view.findViewById<TextView>(ViewIds.confirmButtonText).text = buttonText

    // Example: setContent("T", "M", "OK", null) leaves only the confirm button visible.
    if(detailText!=null) {
      view.findViewById<TextView>(ViewIds.cancelButtonText).text = detailText
      view.findViewById<ConstraintLayout>(ViewIds.cancelButton).visibility = View.VISIBLE
    } else view.findViewById<ConstraintLayout>(ViewIds.cancelButton).visibility = View.GONE

    val confirmButton = view.findViewById<ConstraintLayout>(ViewIds.confirmButton)
    confirmButton.setOnClickListener(confirmListener)
    // This is the same view that the detail text toggles, so cancelListener only fires when detail
    // is non-null.
    val dialogDate = view.findViewById<ConstraintLayout>(ViewIds.cancelButton)
    dialogDate.setOnClickListener(cancelListener)


    dialog?.setOnKeyListener(DialogInterface.OnKeyListener {
      dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
      onBackKey(dialog, keyCode, event)
    })
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity(), R.style.WideDialog)
  }

  companion object {
    fun create(): SpellingDialog {
      val dialog = SpellingDialog()
      // The dialog starts with an empty argument bundle, and all of its content comes from the
      // setters.
      dialog.arguments = Bundle()
      return dialog
    }
  }
}
