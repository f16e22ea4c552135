/*
 * On a debounced tap, reads the input field and either copies its trimmed text with a confirmation
 * message or reports that the field is empty.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import android.widget.EditText
import app.analytics.AnalyticsTracker
import com.ralroto.checker.R
import com.ralroto.checker.ui.views.AsyncFrameLayout
import app.di.ViewIds
import util.ClipboardHelper as MessageHelper
import util.ClipboardHelper
import util.DebouncedClickListener

/**
 * Logs the copy event and copies the trimmed input text to the clipboard.
 */
class CopyTextClickListener(
    private val layout: AsyncFrameLayout,
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsTracker.logEvent(layout.context, "type_text_copy")
        val text = fragment.view?.findViewById<EditText>(ViewIds.inputEditText)?.text.toString()
        // Whitespace-only input takes the empty branch, so nothing is copied.
        if (text.isNotBlank()) {
            // Only surrounding whitespace is removed, so "  hello world " is copied as "hello
            // world".
            ClipboardHelper.copyToClipboard(fragment.requireContext(), text.trim())
            // MessageHelper is the same ClipboardHelper under an import alias.
            layout.context?.let { ctx -> MessageHelper.showMessage(ctx, R.string.copied_to_clip_board) }
        } else {
            layout.context?.let { ctx -> MessageHelper.showMessage(ctx, R.string.empty_field) }
        }
    }
}
