/*
 * Click handler built on DebouncedClickListener(400L) for the share card; it logs
 * share_screen_open using the host layout's context, then navigates MainFragment's controller to
 * shareFragment.
 */
package com.ralroto.checker.ui

import android.view.View
import app.analytics.AnalyticsTracker
import util.DebouncedClickListener
import com.ralroto.checker.R
import com.ralroto.checker.ui.views.AsyncFrameLayout

internal class ShareClickListener(private val v: AsyncFrameLayout, private val fragment: MainFragment) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(view: View) {
        AnalyticsTracker.logEvent(v.context, "share_screen_open")
        fragment.navController.navigate(R.id.shareFragment)
    }
}
