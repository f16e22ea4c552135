/*
 * Supplies the ViewModelStore of the owner that FragmentViewModelLazyKt.a gives for ownerProvider,
 * fetched again on each invoke.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazyKt.a(ownerProvider).viewModelStore
    }
}
