/*
 * Supplies the default view-model factory of the back-stack entry that p0.n_2.a gives for
 * backStackEntryProvider.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphFactoryProvider(
    private val backStackEntryProvider: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return p0.n_2.a(backStackEntryProvider).defaultViewModelProviderFactory
    }
}
