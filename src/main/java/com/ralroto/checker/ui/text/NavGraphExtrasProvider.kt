/*
 * Supplies creation extras. It uses extrasProducer's result if the producer is given and returns
 * non-null. Otherwise it uses the default creation extras of the entry that p0.n_2.a gives for
 * backStackEntryProvider.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val backStackEntryProvider: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            producer() ?: p0.n_2.a(backStackEntryProvider).defaultViewModelCreationExtras
        } else {
            p0.n_2.a(backStackEntryProvider).defaultViewModelCreationExtras
        }
    }
}
