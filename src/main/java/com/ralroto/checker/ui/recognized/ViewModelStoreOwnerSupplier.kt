/*
 * Forwards each call to the wrapped owner producer without caching, so calls may yield different
 * owners.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val `$ownerProducer`: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()
}
