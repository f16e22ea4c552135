/*
 * Supplies the back-stack entry for navGraphId from the fragment's NavController.
 * getBackStackEntry throws IllegalArgumentException if that destination is not on the back stack.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
