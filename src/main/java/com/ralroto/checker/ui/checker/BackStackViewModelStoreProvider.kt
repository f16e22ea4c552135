/*
 * Returns the view model store of a lazily resolved back stack entry, so view models are scoped to
 * that entry.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class BackStackViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        backStackEntry.value.viewModelStore
}
