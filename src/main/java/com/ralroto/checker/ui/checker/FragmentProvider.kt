/*
 * Returns the same fragment it was given on every call.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
