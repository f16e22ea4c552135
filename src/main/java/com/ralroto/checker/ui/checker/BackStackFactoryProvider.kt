/*
 * Resolves the back stack entry lazily and returns its default view model factory on each call.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class BackStackFactoryProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
