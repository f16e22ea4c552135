/*
 * Resolves CreationExtras in priority order: the explicit producer, then the owner's defaults,
 * then CreationExtras.Empty.
 */
package com.ralroto.checker.ui.recognized

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasSupplier(
  private val `$extrasProducer`: (() -> CreationExtras)?,
  private val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    `$extrasProducer`?.invoke()?.let { return it }
    // The lazy owner is resolved only when no producer was given.
    val owner = `$ownerProducer`.value
    // Owners lacking HasDefaultViewModelProviderFactory get empty extras.
    return (((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?:CreationExtras.Empty))
  }
}
