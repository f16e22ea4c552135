/*
 * Supplies creation extras for a view model. It uses extrasProducer's result if the producer is
 * given and returns non-null. Otherwise it uses the default extras of the owner that
 * FragmentViewModelLazyKt.a gives, or CreationExtras.Empty if that owner has none.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            // A producer that returns null falls through to the same owner default as having no
            // producer.
            producer() ?: (FragmentViewModelLazyKt.a(ownerProvider) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } else {
            (FragmentViewModelLazyKt.a(ownerProvider) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
