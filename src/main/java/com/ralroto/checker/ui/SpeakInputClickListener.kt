/*
 * Click handler for the speak input area; it logs speak_input using the host layout's context,
 * then asks MainFragment to launch its permission request.
 */
package com.ralroto.checker.ui

import android.view.View
import app.analytics.AnalyticsTracker
import util.DebouncedClickListener
import com.ralroto.checker.ui.views.AsyncFrameLayout

internal class SpeakInputClickListener(
    private val v: AsyncFrameLayout,
    private val fragment: MainFragment,
) : DebouncedClickListener(400L) {

    override fun onDebouncedClick(view: View) {
        AnalyticsTracker.logEvent(v.context, "speak_input")
        fragment.launchPermissionRequest()
    }
}
