/*
 * Click handler built on DebouncedClickListener(400L) for the checker icon; it navigates
 * MainFragment's navController to checkerFragment2 without checking the current destination.
 */
package com.ralroto.checker.ui

import android.view.View
import com.ralroto.checker.R
import util.DebouncedClickListener

internal class CheckerClickListener(private val fragment: MainFragment) : DebouncedClickListener(400L) {

    override fun onDebouncedClick(v: View) {
        fragment.navController.navigate(R.id.checkerFragment2)
    }
}
