/*
 * Supplies view model creation extras, preferring the caller's producer and otherwise the defaults
 * of the navigation back stack entry.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class BackStackCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * The back stack entry is resolved lazily, only when no producer is given or the producer
     * returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
}
