/*
 * Returns ownerProducer's result cast to ViewModelStoreOwner; a null or non-owner result makes
 * that cast throw.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
