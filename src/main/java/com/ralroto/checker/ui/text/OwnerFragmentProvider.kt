/*
 * Function object that always returns the fragment it was built with.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
