package com.dorsafen.goalswizard.ui.main.journal.lists.edititem

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for a view model, preferring the caller's producer and falling back to
 * the owner's defaults.
 */
class EditListsItemFragmentSpecialInlinedViewModelsDefaultClosure4 constructor(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // use the explicit extras producer first, if it yields anything
        extrasProducer?.invoke()?.let { return it }

        // otherwise get creation extras from the ViewModelStoreOwner
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                // An owner without default extras still gets a non-null, empty set.
                CreationExtras.Empty
            }
        }
    }
}
