/*
 * Reacts to a non-null error string by putting the checker screen into its warning state and
 * choosing extra UI from the error value. Every non-null error hides the progress bar and result
 * list, shows the check warning and disables the clear button. "translate_warning" and
 * "empty_input" only add a toast. "unrecognized_input" and any other value re-enable the word
 * field, set a hint and show the banner. They also start a coroutine on the fragment's lifecycle
 * scope that hides the banner again after five seconds.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import util.ClipboardHelper
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.ui.views.AsyncFrameLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

internal class ErrorStateHandler(
    private val fragment: CheckerFragment,
    private val layout: AsyncFrameLayout,
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // A null error does nothing, not even the peekEnableList call at the end.
        error?.let {
            fragment.view?.findViewById<ProgressBar?>(ViewIds.progress)?.visibility = View.GONE
            fragment.view?.findViewById<FrameLayout>(ViewIds.recycler)?.visibility = View.GONE
            fragment.view?.findViewById<TextView>(ViewIds.check_warning)?.visibility = View.VISIBLE
            fragment.view?.findViewById<MaterialButton>(R.id.clearButton)?.isEnabled = false
            when (error) {
                "translate_warning" -> {
                    layout.context?.let { ClipboardHelper.showToast(it, R.string.err_not_locale_not_correct) }
                }
                "empty_input" -> {
                    layout.context?.let { ClipboardHelper.showToast(it, R.string.empty_field) }
                }
                "unrecognized_input" -> {
                    // Unrecognized input hides the paste button, while the fallback branch shows
                    // it, so the two branches differ in that button and in the hint text.
                    fragment.view?.findViewById<View?>(
                        ViewIds.paste_button
                    )?.visibility = View.GONE
                    layout.findViewById<TextView>(
                        ViewIds.hint_stub
                    ).setText(R.string.err_unrecognized_input_checker)
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isFocusable = true
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isFocusableInTouchMode = true
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isEnabled = true
                    fragment.view?.findViewById<ConstraintLayout?>(
                        R.id.banner_box
                    )?.visibility = View.VISIBLE
                    // The banner is hidden later on a coroutine so the message stays visible for a
                    // while. The coroutine ends if the fragment's lifecycle is destroyed first.
                    fragment.lifecycleScope.launch {
                        hideCardUnrecognized(fragment)
                    }
                }
                else -> {
                    fragment.view?.findViewById<View?>(
                        ViewIds.paste_button
                    )?.visibility = View.VISIBLE
                    layout.findViewById<TextView>(
                        ViewIds.hint_stub
                    ).setText(R.string.err_hint_checker)
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isFocusable = true
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isFocusableInTouchMode = true
                    fragment.view?.findViewById<EditText?>(
                        ViewIds.word
                    )?.isEnabled = true
                    fragment.view?.findViewById<ConstraintLayout?>(
                        R.id.banner_box
                    )?.visibility = View.VISIBLE
                    fragment.lifecycleScope.launch {
                        hideCardDefault(fragment)
                    }
                }
            }
            // Runs after every branch, including the toast-only ones.
            peekEnableList(fragment)
        }
    }
}
