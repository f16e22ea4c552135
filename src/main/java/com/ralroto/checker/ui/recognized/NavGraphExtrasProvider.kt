/*
 * Returns CreationExtras for a ViewModel scoped to a back stack entry, preferring the caller's
 * producer.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphExtrasProvider(
  private val `$extrasProducer`: (() -> CreationExtras)?,
  private val `$backStackEntry`: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
  /**
   * The lazy entry is resolved only when no producer was given.
   */
  override fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$backStackEntry`.value.defaultViewModelCreationExtras
}
