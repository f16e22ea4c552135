package com.ralroto.checker.ui.checker

import android.view.View
import app.analytics.AnalyticsTracker
import com.ralroto.checker.ui.views.AsyncFrameLayout
import util.DebouncedClickListener

/**
 * Logs the favorite event and toggles the favorite state of the input.
 */
class FavoriteClickListener(
    private val layout: AsyncFrameLayout,
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        // Logged on every click, whether the toggle adds or removes the favorite.
        AnalyticsTracker.logEvent(layout.context, "type_text_favorite")
        fragment.toggleFavorite()
    }
}
