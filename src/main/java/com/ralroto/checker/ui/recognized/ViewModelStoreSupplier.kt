/*
 * Returns the ViewModelStore of a lazily resolved owner, resolved on first call and reused after.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val `$ownerProducer`: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = `$ownerProducer`.value.viewModelStore
}
