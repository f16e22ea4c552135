/*
 * Suspends briefly, then swaps the progress bar for the image in the fragment's cached views.
 */
package com.ralroto.checker.ui.recognized

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.di.ViewIds
import kotlinx.coroutines.delay

internal suspend fun showImageAfterDelay(fragment: SpeakFragment) {
    // Cancelling the caller during this 350 ms pause skips both visibility changes.
    delay(350L)
    (fragment.findCachedViewById(ViewIds.progressBar) as ProgressBar).visibility = View.GONE
    (fragment.findCachedViewById(ViewIds.imageView) as ImageView).visibility = View.VISIBLE
}
