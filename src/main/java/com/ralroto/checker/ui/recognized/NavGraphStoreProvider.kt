/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, tying ViewModels to that
 * entry.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphStoreProvider(private val `$backStackEntry`: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = `$backStackEntry`.value.viewModelStore
}
