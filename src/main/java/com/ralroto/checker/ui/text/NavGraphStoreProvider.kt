/*
 * Supplies the ViewModelStore of the back-stack entry that p0.n_2.a gives for
 * backStackEntryProvider.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphStoreProvider(
    private val backStackEntryProvider: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return p0.n_2.a(backStackEntryProvider).viewModelStore
    }
}
