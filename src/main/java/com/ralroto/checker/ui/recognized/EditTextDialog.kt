/*
 * Shows a dialog with one text field where the user edits a word and then either submits it or
 * closes without saving. The caller sets initialWord and submitListener before the view is
 * created, and onViewCreated reads both. Each close path wired here hides the edWord keyboard
 * before dismissing. Only the tvClose path passes the text to the listener.
 */
package com.ralroto.checker.ui.recognized

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ralroto.checker.R
import extensions.hideKeyboard
import extensions.showKeyboard
import extensions.showToast
import util.DebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditTextDialog : DialogFragment() {

    interface WordSubmitListener {
        fun onWordSubmitted(word: String)
    }

    /**
     * Read only when tvClose is tapped. If it is null, a non-blank word is neither submitted nor
     * dismissed.
     */
    var submitListener: WordSubmitListener? = null
    /**
     * Must be set before onViewCreated. It prefills the field and is the only trigger for opening
     * the keyboard automatically.
     */
    var initialWord: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideKeyboardAndDismiss(this@EditTextDialog)
            }
        }

        // The fragment is the lifecycle owner here, so AndroidX removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    /**
     * Calls requireView, so it throws IllegalStateException if it runs while no view exists.
     */
    private fun hideKeyboardAndDismiss(dialog: EditTextDialog) {
        val edtText = dialog.requireView().findViewById<EditText>(R.id.edWord)
        edtText.hideKeyboard()
        dialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Returns true for the back key so the dialog does not handle it further. Other keys
        // return false.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hideKeyboardAndDismiss(this)
                return@setOnKeyListener true // consume the event
            }
            false
        }


        val tvClose = view.findViewById<TextView>(R.id.tvClose)
        tvClose.setOnClickListener(object : DebouncedClickListener(800L) {
            override fun onDebouncedClick(v: View) {
                val edtText = requireView().findViewById<EditText>(R.id.edWord)

                // Whitespace-only input such as "  " counts as blank and shows the empty_field
                // toast. Non-blank text is submitted untrimmed.
                if (edtText.text.toString().isNotBlank()) {

                    submitListener?.let {
                        // Hide keyboard first
                        val edtText = requireView().findViewById<EditText>(R.id.edWord)
                        // Hides the keyboard first, then passes the current text to the listener,
                        // then dismisses.
                        edtText.hideKeyboard()
                        // Proceed to submit and dismiss
                        val wordText = requireView().findViewById<EditText>(R.id.edWord)
                        it.onWordSubmitted(wordText.text.toString())
                        dismiss()
                    }

                } else {
                    context?.showToast(R.string.empty_field)
                }
            }
        })


        // Closes without calling the listener, so any edits are discarded.
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            val edtText = requireView().findViewById<EditText>(R.id.edWord)
            edtText.hideKeyboard()
            dismiss()
        }

        initialWord?.let {
            val edtText = view.findViewById<EditText>(R.id.edWord)
            edtText.setText(it)
            // Puts the cursor after the last character. For example, "cat" places it at index 3.
            edtText.setSelection(it.length)

            // Open the keyboard shortly after the dialog is shown
            lifecycleScope.launch {
                // Waits 50 ms inside the fragment's lifecycleScope before asking for the keyboard.
                delay(50)
                val edWord = requireView().findViewById<EditText>(R.id.edWord)
                edWord.showKeyboard()
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.WideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_edit_text, container, false)
    }


}
