/*
 * Shows a full-width, non-cancelable history-clearing dialog whose title, button labels and click
 * listeners the caller sets through setters after Factory.create and before the view is built.
 * onViewCreated copies those fields into views found through a per-id cache, and onDestroyView
 * empties that cache. A null secondary text hides the second button. Releasing the back key asks
 * the navigation controller to navigate up.
 */
package com.ralroto.checker.ui.history

import android.annotation.SuppressLint
import android.app.Dialog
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
import com.ralroto.checker.R
import dagger.hilt.android.AndroidEntryPoint
import app.di.ViewIds

@AndroidEntryPoint
class ClearHistoryDialog : Hilt_ClearHistoryDialog() {

    /**
     * These fields are read only in onViewCreated. Values set after the view exists are never
     * shown, and unset texts appear empty.
     */
    private var title = ""
    private var message = ""
    private var primaryText = ""
    /**
     * Null means the dialog has only one button, because the secondary button is set to GONE.
     */
    private var secondaryText: String? = null
    private var primaryListener: View.OnClickListener? = null
    private var secondaryListener: View.OnClickListener? = null
    /** Cache for findViewById lookups */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view to its own window.
        return inflater.inflate(R.layout.dialog_clear_history, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache after the view is destroyed makes the next view lookup search the new
        // hierarchy instead of returning views from the old one.
        clearViewCache()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Texts and listeners live only in fields, not in the arguments or saved state, and
            // Hilt fragments can't be retained, so a rebuilt dialog closes itself.
            dismiss()
            return
        }

        // Setup dialog window
        dialog?.let { dialog ->
            val window = dialog.window
            if (window != null) {
                // A non-cancelable dialog ignores outside taps and is not dismissed by the back
                // key, so back handling is left to the key listener below.
                isCancelable = false
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        dialog?.let { dialog ->
            val window = dialog.window
            if (window != null) {
                isCancelable = false
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // The !! and the cast assume the layout holds these ids with these view types. A missing
        // id throws a NullPointerException, and a different view type throws a ClassCastException.
        findCachedView(ViewIds.title)!!.let {
            it as TextView
            it.text = title
        }
        findCachedView(ViewIds.primaryButtonText)!!.let {
            it as TextView
            it.text = primaryText
        }

        // For example, setDialogTexts("Clear", "Yes", null) shows only the primary button.
        if (secondaryText != null) {
            findCachedView(ViewIds.secondaryButtonText)!!.let {
                it as TextView
                it.text = secondaryText
            }
            findCachedView(ViewIds.secondaryButton)!!.let {
                it as ConstraintLayout
                it.visibility = View.VISIBLE
            }
        } else {
            findCachedView(ViewIds.secondaryButton)!!.let {
                it as ConstraintLayout
                it.visibility = View.GONE
            }
        }
        findCachedView(ViewIds.primaryButton)!!.let {
            it as ConstraintLayout
            it.setOnClickListener(primaryListener)
        }
        // The listener is attached even when the button is GONE, but a GONE view receives no
        // clicks.
        findCachedView(ViewIds.secondaryButton)!!.let {
            it as ConstraintLayout
            it.setOnClickListener(secondaryListener)
        }

        // Navigate up when the back key is released
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                            event.action == KeyEvent.ACTION_UP &&
                            !event.isCanceled
            ) {
                // findNavController throws IllegalStateException unless this fragment is hosted by
                // a navigation host.
                findNavController().navigateUp()
            }

            // Returning false lets the dialog's default key handling run too, and since it is not
            // cancelable, that handling doesn't dismiss it.
            return@setOnKeyListener false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog takes its look from the WideDialog theme, and onViewCreated then resizes its
        // window.
        return Dialog(requireContext(), R.style.WideDialog)
    }

    fun dismissDialog() = dismiss()

    /**
     * The listener must be set before the view is created, because it is attached only in
     * onViewCreated.
     */
    fun setPrimaryListener(onClickListener: View.OnClickListener) {
        this.primaryListener = onClickListener
    }

    fun setSecondaryListener(onClickListener: View.OnClickListener) {
        this.secondaryListener = onClickListener
    }

    /**
     * Passing null for secondary hides the second button.
     */
    fun setDialogTexts(title: String, primary: String, secondary: String?) {
        this.title = title
        this.primaryText = primary
        this.secondaryText = secondary
    }

    companion object Factory {
        fun create(): ClearHistoryDialog {
            val dialog = ClearHistoryDialog()
            val args = Bundle()
            // The empty bundle carries nothing, which is why a restored instance has no texts and
            // dismisses itself.
            dialog.arguments = args
            return dialog
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /** Returns the view with the given id, or null while no view exists or the id is not found. */
    private fun findCachedView(id: Int): View? {
        // The return inside the lambda leaves the method before getOrPut stores anything. Absent
        // views and missing ids are therefore never cached and are looked up again on the next
        // call.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }
}
