/*
 * Supplies a view-model factory. It uses the default factory of the owner that
 * FragmentViewModelLazyKt.a gives for ownerProvider, or the fragment's default factory if there is
 * none.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast gives null for owners without a default factory.
        return (FragmentViewModelLazyKt.a(ownerProvider) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
