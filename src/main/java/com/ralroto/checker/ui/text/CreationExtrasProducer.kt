/*
 * Supplies the CreationExtras for building a ViewModel: an optional caller producer comes first,
 * then the lazily resolved owner's default extras, then CreationExtras.Empty.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces creation extras
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        // When a producer is given, the lazy owner is never resolved; only without one is the
        // owner created and asked for its extras.
        if (fromProducer != null) return fromProducer
        
        val owner = ownerLazy.value
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
