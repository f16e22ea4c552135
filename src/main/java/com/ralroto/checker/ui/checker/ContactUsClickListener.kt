/*
 * On a debounced tap, hides the contact-us layout in the fragment's view and navigates to the
 * contact-us destination.
 */
package com.ralroto.checker.ui.checker

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralroto.checker.R
import app.di.ViewIds
import util.DebouncedClickListener

class ContactUsClickListener(
    private val fragment: CheckerFragment
) : DebouncedClickListener(400L) {
    override fun onDebouncedClick(v: View) {
        // If the view is gone, the hiding step is skipped, but navigation still runs.
        fragment.view?.findViewById<ConstraintLayout>(R.id.contactUsLayout)?.visibility = View.GONE
        fragment.navController.navigate(R.id.contactUsFragment)
    }
}
