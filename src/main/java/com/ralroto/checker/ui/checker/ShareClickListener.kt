package com.ralroto.checker.ui.checker

import android.view.View
import app.analytics.AnalyticsTracker
import com.ralroto.checker.ui.views.AsyncFrameLayout
import util.DebouncedClickListener

/**
 * Logs the share event and hands the text over to the fragment.
 */
class ShareClickListener(
    private val layout: AsyncFrameLayout,
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        // Logged first, so the event is recorded even if copyText throws.
        AnalyticsTracker.logEvent(layout.context, "type_text_share")
        fragment.copyText()
    }
}
