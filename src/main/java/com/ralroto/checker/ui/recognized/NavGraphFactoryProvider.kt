/*
 * Supplies the default ViewModel factory of a back stack entry that is resolved on first call, not
 * at construction.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphFactoryProvider(private val `$backStackEntry`: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = `$backStackEntry`.value.defaultViewModelProviderFactory
}
