/*
 * Pastes clipboard text into the search input. It logs an analytics event and writes the clipboard
 * text into the input. If that text is non-blank, it moves the cursor to the end.
 */
package com.ralroto.checker.ui.text

import android.view.View
import android.widget.EditText
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import util.ClipboardHelper
import util.DebouncedClickListener
import com.ralroto.checker.ui.views.AsyncFrameLayout
import logging.AnalyticsLogger

class PasteClickListener(
    private val layout: AsyncFrameLayout,
    private val fragment: SuggestionsFragment,
) : DebouncedClickListener(400L) {

    override fun onDebouncedClick(v: View?) {
        // Any exception in these steps goes to AnalyticsLogger and is printed, not rethrown.
        try {
            AnalyticsTracker.logEvent(layout.context, "dictionary_search_paste")
            val cd = ClipboardHelper.getClipboardText(layout.context)
            // setText is called even when the clipboard result is null, before the null check
            // below.
            fragment.view?.findViewById<EditText>(ViewIds.searchInput)?.setText(cd)

            if (cd != null) {
                // For "cat" the selection is set to index 3, just after the last character.
                if (cd.isNotBlank()) {
                    fragment.view?.findViewById<EditText>(ViewIds.searchInput)
                        ?.setSelection(cd.length)
                }
            }
        } catch (ex: Exception) {
            AnalyticsLogger.logException(ex)
            ex.printStackTrace()
        }
    }
}
