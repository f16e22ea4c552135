/*
 * Adapts an untyped owner function into one typed as returning ViewModelStoreOwner.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces view model store owners
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
