/*
 * Returns the ViewModelStore of the lazily resolved owner, creating that owner only when a store
 * is first requested.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces view model stores
 */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
