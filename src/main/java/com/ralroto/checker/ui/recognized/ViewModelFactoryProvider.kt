/*
 * Picks the ViewModel factory: the owner's default factory when it offers one, otherwise the
 * fragment's own.
 */
package com.ralroto.checker.ui.recognized

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val `$this_viewModels`: Fragment,
  private val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value resolves the owner on first call.
    val owner = `$ownerProducer`.value
    // Falls back to the fragment's factory rather than to an empty value.
    return (((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?:`$this_viewModels`.defaultViewModelProviderFactory))
  }
}
