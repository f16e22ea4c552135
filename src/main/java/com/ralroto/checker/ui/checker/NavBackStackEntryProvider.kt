/*
 * Looks up the back stack entry for the given navigation graph id from the fragment's nav
 * controller at the time of each call.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController()
            .getBackStackEntry(navGraphId)
}
