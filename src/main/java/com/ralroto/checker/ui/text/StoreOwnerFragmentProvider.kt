/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment

class StoreOwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
