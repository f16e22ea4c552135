/*
 * Looks up, on each call, the back stack entry for the stored destination id through the
 * fragment's NavController.
 */
package com.ralroto.checker.ui.recognized

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(private val `$this_findGraphNav`: Fragment, private val `$it`: Int) : () -> NavBackStackEntry {
  /**
   * Throws IllegalArgumentException when that destination is not on the back stack.
   */
  override fun invoke(): NavBackStackEntry = `$this_findGraphNav`.findNavController().getBackStackEntry(`$it`)
}
