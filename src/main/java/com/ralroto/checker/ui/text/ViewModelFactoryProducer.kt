/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the owner's default
 * factory when the lazily resolved owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces ViewModel factories
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
