/*
 * Click handler built on DebouncedClickListener(400L) that navigates MainFragment's navController
 * to aboutFragment without checking the current destination.
 */
package com.ralroto.checker.ui

import android.view.View
import util.DebouncedClickListener
import com.ralroto.checker.R

internal class AboutClickListener(private val fragment: MainFragment) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(view: View) {
        fragment.navController.navigate(R.id.aboutFragment)
    }
}
