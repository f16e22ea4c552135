/*
 * Waits five seconds, then hides the banner box. Nothing happens if the fragment's view is gone by
 * then.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralroto.checker.R
import kotlinx.coroutines.delay

internal suspend fun hideCardUnrecognized(fragment: CheckerFragment) {
    delay(5000)
    fragment.view?.findViewById<ConstraintLayout?>(
        R.id.banner_box
    )?.visibility = View.GONE
}
