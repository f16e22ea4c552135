/*
 * Hands back the fragment passed in at construction each time it is invoked.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
